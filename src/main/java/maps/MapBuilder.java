package maps;

import collect.FrozenMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a FrozenMap entry by entry (Guava's ImmutableMap.Builder role); a repeated key throws on build. */
public final class MapBuilder<K, V> {
  private final Map<K, V> entries;
  private boolean duplicate;

  public MapBuilder(int expectedSize, int kind) {
    this.entries = new LinkedHashMap<>(expectedSize * 2);
  }

  public MapBuilder<K, V> put(K key, V value) {
    duplicate |= entries.put(key, value) != null;
    return this;
  }

  public FrozenMap<K, V> build() {
    if (duplicate) {
      throw new IllegalArgumentException("Multiple entries with same key");
    }
    return new FrozenMap<>(entries);
  }
}

package di.providers;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A map keyed by class names, over the built map it is given (Dagger's LazyClassKeyMap role). */
public final class ClassKeyMap<V> extends AbstractMap<String, V> {
  private final Map<String, V> names;

  public ClassKeyMap(Map<String, V> names, int kind) {
    this.names = names;
  }

  @Override
  public Set<Entry<String, V>> entrySet() {
    return names.entrySet();
  }
}

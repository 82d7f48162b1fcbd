package collect;

/** Argument checks for the decompiled components' map building (Guava's CollectPreconditions role). */
public final class CollectChecks {
  private CollectChecks() {}

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}

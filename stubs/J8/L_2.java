/* Stand-in for Guava's ImmutableList statics under their minified names: o = of(one element); b = the builder marker. */
package J8;

public final class L_2 {
    public static final Object b = new Object();

    private L_2() {}

    public static f0_2 o(Object element) {
        return new f0_2(new Object[] {element});
    }
}

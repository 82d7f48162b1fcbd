package S2;

/*
 * Stand-in for media3's ConditionVariable under the minified name app/utils/AppUtils.getAudioManager uses
 * (constructed with a kind): c() blocks until open() is called, without being interrupted.
 */
public final class K_2 extends androidx.media3.common.util.ConditionVariable {
    public K_2(int kind) {
        super();
    }

    public void c() {
        blockUninterruptible();
    }
}

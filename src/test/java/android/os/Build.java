package android.os;

/**
 * Test class path only: RxJava 1.1 looks for Android through the system class loader, where
 * android-all's own Build cannot initialise outside Robolectric's sandbox. The sandbox itself
 * still uses the real Build.
 */
public class Build {
    public static class VERSION {
        public static final int SDK_INT = 35;
    }
}

package androidx.fragment.app;

/**
 * Reaches FragmentManager's package-private state flag, so transactions can still be committed
 * after the activity has stopped or saved its state.
 */
public final class FragmentManagerHelper {

    private FragmentManagerHelper() {
    }

    public static void noteStateNotSaved(FragmentManager fragmentManager) {
        fragmentManager.noteStateNotSaved();
    }
}

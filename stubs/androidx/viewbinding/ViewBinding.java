package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (outside library, not served here): a binding of a plain
 * layout, giving its root view.
 */
public interface ViewBinding {
    View getRoot();
}

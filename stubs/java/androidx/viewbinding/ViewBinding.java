/*
 * Stand-in for androidx.viewbinding:viewbinding, which is not served here: the one interface
 * that the generated view bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

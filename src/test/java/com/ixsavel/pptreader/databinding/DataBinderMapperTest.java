/*
 * Checks that a layout inflated through the generated binding class comes back as the
 * implementation class, with each id-bearing view wired to its field, and that the app's mapper
 * rejects a root whose tag names another layout. The two static, package-visible helpers build a
 * themed inflater and compare a binding's fields with findViewById on its root, and both tests go
 * through them.
 */
package com.ixsavel.pptreader.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.ixsavel.pptreader.DataBinderMapperImpl;
import com.ixsavel.pptreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings come from DataBindingUtil through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    /**
     * Wraps the application in AppTheme so that theme attributes used by the layout resolve when
     * it is inflated.
     */
    static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * The root itself must be the container field, and each named child must be the very same view
     * that findViewById returns. A null tag afterwards shows that the layout tag the mapper
     * matched on was cleared once bound, and executing the pending bindings must leave none
     * pending.
     */
    static void assertBound(DialogJumpBinding binding) {
        View root = binding.getRoot();
        assertSame(root, binding.container);
        assertSame(root.findViewById(R.id.ll_search), binding.llSearch);
        assertSame(root.findViewById(R.id.edt_page), binding.edtPage);
        assertSame(root.findViewById(R.id.bt_cancel), binding.btCancel);
        assertSame(root.findViewById(R.id.bt_ok), binding.btOk);
        assertNull(root.getTag());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void inflateBindsThroughTheMapper() {
        DialogJumpBinding binding = DialogJumpBinding.inflate(inflater());
        assertTrue(binding instanceof DialogJumpBindingImpl);
        assertBound(binding);
    }

    @Test
    public void mapperRefusesARootWithAnotherTag() {
        // Inflating without the binding utility leaves the generated layout tag on the root.
        // Replacing it with another layout's tag means getDataBinder for dialog_jump finds a
        // mismatch and throws.
        View root = inflater().inflate(R.layout.dialog_jump, null);
        root.setTag("layout/dialog_rate_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_jump));
    }
}

package com.ixsavel.pptreader.databinding;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.ixsavel.pptreader.DataBinderMapperImpl;
import com.ixsavel.pptreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bindings come from DataBindingUtil through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    @Test
    public void inflateBindsThroughTheMapper() {
        DialogJumpBinding binding = DialogJumpBinding.inflate(DialogJumpBindingTest.inflater());
        assertTrue(binding instanceof DialogJumpBindingImpl);
        DialogJumpBindingTest.assertBound(binding);
    }

    @Test
    public void mapperRefusesARootWithAnotherTag() {
        View root = DialogJumpBindingTest.inflater().inflate(R.layout.dialog_jump, null);
        root.setTag("layout/dialog_rate_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_jump));
    }
}

package com.ys.module.mine.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ys.module.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertEquals(R.id.btn2, main.btn2.getId());

        FragmentAgreementBinding agreement = FragmentAgreementBinding.inflate(inflater);
        assertSame(agreement.toolbar.getRoot(), agreement.getRoot().findViewById(R.id.layout_toolbar));

        FragmentBindPhoneBinding bindPhone = FragmentBindPhoneBinding.inflate(inflater);
        assertEquals(R.id.text_tips, bindPhone.textTips.getId());
        assertEquals(R.id.name_toolbar, bindPhone.toolbar.nameToolbar.getId());

        DialogBeforeDeleteTipsBinding tips = DialogBeforeDeleteTipsBinding.inflate(inflater);
        assertEquals(R.id.tv_not, tips.tvNot.getId());

        FrameLayout parent = new FrameLayout(context);
        ToolbarCommonBinding toolbar = ToolbarCommonBinding.inflate(inflater, parent, true);
        assertSame(parent, toolbar.getRoot().getParent());
        assertSame(toolbar.toolbar, toolbar.getRoot());
    }

    @Test
    public void layoutLackingAViewThrowsNamingItsId() {
        try {
            ActivityMainBinding.bind(inflater.inflate(R.layout.fragment_agreement, null));
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/btn1"));
            return;
        }
        throw new AssertionError("no exception");
    }
}

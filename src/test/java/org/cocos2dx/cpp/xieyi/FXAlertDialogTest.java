/*
 * Robolectric tests that build an FXAlertDialog on a fresh activity in agreement or reminder mode,
 * show it, and check its labels, link handling, back-press behaviour and button results. Each test
 * goes through showTexts, which replaces the dialog field and points the listener at the results
 * list.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.wszrccdd.zbw.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * JUnit makes a new instance per test, so this list starts empty in each test and gathers
     * results in click order.
     */
    private final List<Boolean> results = new ArrayList<>();
    private FXAlertDialog dialog;

    private String showTexts(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("rules"), isAgree);
        dialog.setListener(results::add);
        dialog.show();
        String texts = "";
        // Texts are read as title, first button, second button, then content, each followed by a
        // space, so expected strings end with a trailing space.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next, R.id.fx_tv_new_rule}) {
            texts += ((TextView) dialog.findViewById(id)).getText() + " ";
        }
        return texts;
    }

    @Test
    public void agreementShowsLinksAndIgnoresBack() {
        assertEquals("用户协议与隐私政策 同意 不同意 rules ", showTexts(true));
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // In agreement mode a back press must leave the dialog open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void reminderRelabels() {
        assertEquals("温馨提示 我再想想 取消授权 rules ", showTexts(false));
    }

    @Test
    public void buttonsReportChoiceAndClose() {
        showTexts(true);
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        showTexts(false);
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        // The first button in agreement mode reported true and the second button in reminder mode
        // reported false.
        assertEquals(List.of(true, false), results);
    }
}

package com.ixsavel.pptreader.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.BookmarkModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J23 dialogs: each opens as a dialog and answers its callback with the keys its code sends. */
@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Object> answers = new ArrayList<>();

    /** Builds the dialog activity the last start call asked for. */
    private <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static List<BookmarkModel> bookmarks() {
        List<BookmarkModel> list = new ArrayList<>();
        for (int page : new int[]{2, 4}) list.add(new BookmarkModel(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), page));
        return list;
    }

    @Test
    public void askPageAnswersOkOrCancel() {
        for (int button : new int[]{R.id.bt_grant, R.id.bt_deny}) {
            AskPageDialog.start(host, (key, data) -> answers.add(key));
            AskPageDialog dialog = started(AskPageDialog.class).get();
            assertTrue(dialog.getWindow().isFloating());
            dialog.onBackPressed();
            assertFalse(dialog.isFinishing());
            dialog.findViewById(button).performClick();
            assertTrue(dialog.isFinishing());
        }
        assertEquals(List.of("KEY_OK", "cancel"), answers);
    }

    @Test
    public void exitAppAnswersCancelOnlyFromItsButton() {
        ExitAppDialog.start(host, (key, data) -> answers.add(key));
        ExitAppDialog dialog = started(ExitAppDialog.class).get();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(answers.isEmpty());
        ExitAppDialog.start(host, (key, data) -> answers.add(key));
        started(ExitAppDialog.class).get().findViewById(R.id.tv_tap_exit).performClick();
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void progressClosesOnItsFinishBroadcast() {
        ProgressLoadingDialog.start(host);
        ActivityController<ProgressLoadingDialog> controller = started(ProgressLoadingDialog.class);
        assertTrue(controller.get().getWindow().isFloating());
        host.sendBroadcast(new Intent(ProgressLoadingDialog.ACTION_FINISH).setPackage(host.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void setDefaultAnswersBothKeys() {
        SetDefaultAppDialog dialog = SetDefaultAppDialog.newInstance();
        dialog.setCallback((key, data) -> answers.add(key));
        dialog.showNow(host.getSupportFragmentManager(), null);
        dialog.requireView().findViewById(R.id.bt_set_default).performClick();
        dialog.requireView().findViewById(R.id.bt_not_now).performClick();
        assertEquals(List.of("KEY_SET_DEFAULT", "KEY_NOT_NOW"), answers);
    }

    @Test
    public void bookmarkDialogReportsThePickedPageWhenItCloses() {
        BookmarkDialog.start(host, bookmarks(), (key, data) -> answers.add(data));
        ActivityController<BookmarkDialog> controller = started(BookmarkDialog.class);
        assertTrue(controller.get().getWindow().isFloating());
        RecyclerView list = controller.get().findViewById(R.id.rc_bookmark);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        assertEquals(4, ((BookmarkModel) answers.get(0)).getPos());
    }

    @Test
    public void bookmarkSheetReportsThePickedPage() {
        BookmarkBottomDialog sheet = new BookmarkBottomDialog(host, bookmarks(), (key, data) -> answers.add(data));
        sheet.showNow(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.requireView().findViewById(R.id.rc_bookmark);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((BookmarkModel) answers.get(0)).getPos());
        assertNull(sheet.getDialog());
    }
}

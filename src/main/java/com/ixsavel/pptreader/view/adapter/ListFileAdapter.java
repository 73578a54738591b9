/*
 * Drives a RecyclerView list of documents: each row shows a file's icon, name, modified time and
 * size, plus a favourite toggle and a more-actions popup for share, rename, details and delete.
 * Two lists are kept: mList holds the rows shown, and originalData holds the set last passed to
 * updateList, which search and showAllData read from. Every filter goes through updateList, so its
 * result also becomes the new originalData. Sorting uses a static mode that all instances share,
 * applied through FileRepository on each refresh. Actions update the app database, notify the
 * adapter and send broadcasts so that other screens can react.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.RemoteConfig;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.base.OnOptionItemClick;
import com.ixsavel.pptreader.databinding.ItemFileBinding;
import com.ixsavel.pptreader.databinding.ItemNoneBinding;
import com.ixsavel.pptreader.model.FavoriteFile;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.model.PopupMore;
import com.ixsavel.pptreader.model.RecentFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.utils.CommonUtils;
import com.ixsavel.pptreader.utils.DialogUtils;
import com.ixsavel.pptreader.utils.FileUtils;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.view.dialog.InfoDialog;
import com.ixsavel.pptreader.view.dialog.RenameDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.poi.xslf.usermodel.XMLSlideShow;

/**
 * Also serves as a touch listener that records where a press started in App.clickX and App.clickY,
 * which the popup placement code reads back.
 */
public class ListFileAdapter extends BaseAdapter<ItemFile> implements View.OnTouchListener {
    /**
     * View types are chosen per position: TYPE_ITEM for a path that exists on disk, TYPE_NONE for
     * one that does not.
     */
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_NONE = 1;

    /**
     * Unfiltered source for search and showAllData; it is replaced on every updateList call and
     * trimmed on delete.
     */
    private ArrayList<ItemFile> originalData = new ArrayList<>();
    private OnOptionItemClick onOptionItemClick;
    /**
     * Holds the last sample presentation that createPPT tried to write; it stays null until the
     * first call.
     */
    private File file;
    /**
     * Static, so a sort mode chosen in one list applies to every adapter instance in the process.
     */
    private static int modeSort = FileRepository.SORT_DATE;

    public ListFileAdapter(List<ItemFile> mList, Context context) {
        super(mList, context);
    }

    /**
     * Matches on the case-sensitive name suffix, checking spreadsheets, then PDF, then
     * presentations, then text; any other name gets the document icon. For example, "notes.TXT"
     * falls through to the document icon.
     */
    public static int getIcon(File file) {
        if (file.getName().endsWith(".xls")
                || file.getName().endsWith(".xlsx")
                || file.getName().endsWith(".csv")) {
            return R.drawable.ic_file_ex_new;
        }
        else if (file.getName().endsWith(".pdf")) {
            return R.drawable.ic_file_pdf_new;
        }
        else if (file.getName().endsWith(".ppt") || file.getName().endsWith("pptx")) {
            return R.drawable.ic_file_ppt_new;
        }
        else if (file.getName().endsWith(".txt")) {
            return R.drawable.ic_file_txt_new;
        }
        else {
            return R.drawable.ic_file_doc_new;
        }
    }


    public static int getModeSort() {
        return modeSort;
    }

    public static void setModeSort(int modeSort) {
        ListFileAdapter.modeSort = modeSort;
    }


    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; the id must resolve to
     * a drawable with a positive intrinsic width and height, or createBitmap fails.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the drawable is wrapped and mutated, so its state is separate from
            // the shared resource instance.
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void setOnOptionItemClick(OnOptionItemClick onOptionItemClick) {
        this.onOptionItemClick = onOptionItemClick;
    }

    /**
     * Existence is checked on disk at every call. If building the File throws, the row is treated
     * as a normal item, and binding then deals with the failure.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            File file = new File(mList.get(position).getPath());
            if (file.exists()) {
                return TYPE_ITEM;
            } else {
                return TYPE_NONE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return TYPE_ITEM;
        }

    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            ItemNoneBinding binding = ItemNoneBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NoneViewHolder(binding);
        } else {
            ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ItemListHolder(binding);
        }
    }

    /**
     * Placeholder rows need no data. Exceptions are printed instead of thrown, so one bad entry
     * does not stop the whole list from binding.
     */
    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof NoneViewHolder) {
                return;
            }
            ItemFile fileModel = mList.get(position);
            ((ItemListHolder) holder).loadData(fileModel, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies originalData back into mList and re-sorts, which undoes any search narrowing.
     */
    public void showAllData() {
        mList.clear();
        mList.addAll(new ArrayList<>(originalData));
        sort();
        notifyDataSetChanged();
    }

    /**
     * Keeps only entries that the repository's recent list contains, using ItemFile equality. When
     * nothing matches, a sample presentation is written and listed on its own. Because updateList
     * also resets originalData, a later showAllData shows only this filtered set.
     */
    public void filterRecentFile(ArrayList<ItemFile> lsData) {
        ArrayList<ItemFile> lsNew = new ArrayList<>();
        for (ItemFile modelFile : lsData) {
            if (FileRepository.getInstance(context).getListRecent().contains(modelFile)) {
                lsNew.add(modelFile);
            }
        }
        if (lsNew.size() == 0) {
            createPPT();
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                lsNew.add(new ItemFile(file.getPath()));
            }
        }
        updateList(lsNew, true);
    }

    /**
     * Builds a two-slide pptx with Apache POI and writes it as file_example.pptx in the public
     * Documents folder, replacing any earlier copy. Any failure is printed and swallowed, so
     * callers check the file's length before listing it.
     */
    private void createPPT() {
        try {
            XMLSlideShow pptx = new XMLSlideShow();
            pptx.createSlide();
            pptx.createSlide();
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString(), "file_example.pptx");
            FileOutputStream fos = new FileOutputStream(file);
            // The slideshow is written fully, then the stream is closed, and only then the
            // slideshow itself.
            pptx.write(fos);
            fos.close();
            pptx.close();
            // Scanned once written, so the index sees the whole file.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same flow as filterRecentFile, but it matches against the repository's favourite list.
     */
    public void filterFavouriteFile(ArrayList<ItemFile> lsData) {
        ArrayList<ItemFile> lsNew = new ArrayList<>();
        for (ItemFile modelFile : lsData) {
            if (FileRepository.getInstance(context).getListFavourite().contains(modelFile)) {
                lsNew.add(modelFile);
            }
        }
        if (lsNew.size() == 0) {
            createPPT();
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                lsNew.add(new ItemFile(file.getPath()));
            }
        }
        updateList(lsNew, true);
    }

    /**
     * Shorthand that always sorts and notifies.
     */
    public void updateList(List<ItemFile> mList) {
        updateList(mList, true);
    }

    /**
     * mList becomes a new copy, so later clear and addAll calls never touch the caller's list.
     * With update false the data is stored unsorted and no notify is sent, so the caller must
     * refresh the view.
     */
    public void updateList(List<ItemFile> mList, boolean update) {
        this.mList = new ArrayList<>(mList);
        originalData.clear();
        originalData.addAll(mList);
        if (update) {
            sort();
            notifyDataSetChanged();
        }
    }

    /**
     * Sorts mList in place through the repository, using the shared static mode.
     */
    public void sort() {
        FileRepository.getInstance(context).sortFile(mList, modeSort);
    }


    @Override
    public List<ItemFile> getList() {
        return mList;
    }

    /**
     * Keeps entries whose lowercased path ends with either of the first two suffixes, for example
     * getValue(list, ".ppt", ".pptx"). At least two suffixes must be passed. An entry that throws
     * is skipped.
     */
    private List<ItemFile> getValue(List<ItemFile> list, String... type) {
        List<ItemFile> ls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).getPath().toLowerCase().endsWith(type[0]) || list.get(i).getPath().toLowerCase().endsWith(type[1])) {
                    ls.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ls;
    }

    /**
     * Keeps files whose saved page is at least 1 and below their page count. For example, page 3
     * of 10 is kept, while page 10 of 10 is not. It reads the current mList, so it narrows
     * whatever view is shown.
     */
    public void filterReadingPDF() {
        List<ItemFile> ls = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            File file = new File(mList.get(i).getPath());
            int page = SharePreferenceUtils.getCurrentPageReading(context, file.getPath());
            int numPage = mList.get(i).getNumPage();
            if (page >= 1 && page < numPage) {
                ls.add(mList.get(i));
            }
        }
        updateList(ls);
    }

    /**
     * A file counts as completed when its saved page equals its page count, for example 10 of 10.
     */
    public void filterCompletedPDF() {
        List<ItemFile> ls = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            File file = new File(mList.get(i).getPath());
            int page = SharePreferenceUtils.getCurrentPageReading(context, file.getPath());
            int numPage = mList.get(i).getNumPage();
            if (page == numPage) {
                ls.add(mList.get(i));
            }
        }
        updateList(ls);
    }

    /**
     * The test page - 1 == -1 holds only when the saved page is 0.
     */
    public void filterNewPDF() {
        List<ItemFile> ls = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            File file = new File(mList.get(i).getPath());
            int page = SharePreferenceUtils.getCurrentPageReading(context, file.getPath());
            if (page - 1 == -1) {
                ls.add(mList.get(i));
            }
        }
        updateList(ls);
    }


    /**
     * Case-insensitive substring match on names, taken from originalData rather than mList, so
     * widening the key brings back entries that an earlier, narrower key hid. An empty key matches
     * every entry. originalData itself is not changed.
     */
    public void search(String key) {
        List<ItemFile> fileModels = new ArrayList<>();
        for (int i = 0; i < originalData.size(); i++) {
            if (originalData.get(i).getName().toLowerCase().contains(key.toLowerCase())) {
                fileModels.add(originalData.get(i));
            }
        }
        mList.clear();
        mList.addAll(fileModels);
        sort();
        notifyDataSetChanged();
    }

    /**
     * Holds one file row. The row root, the more icon and the favourite icon all route to this
     * holder's onClick.
     */
    private class ItemListHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemFileBinding binding;
        public ItemListHolder(ItemFileBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(this);
            binding.ivMore.setOnClickListener(this);
            binding.ivFavourite.setOnClickListener(this);
        }

        /**
         * A path that no longer exists keeps its position but is hidden with GONE. For an existing
         * file, the divider is hidden only on the last row.
         */
        public void loadData(ItemFile item, int position) {
            File file = new File(item.getPath());
            if (!file.exists()) {
                itemView.setVisibility(View.GONE);
                return;
            }
                binding.ivIcon.setImageResource(getIcon(file));
                if (position == mList.size() - 1) {
                    binding.viewLine.setVisibility(View.GONE);
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                itemView.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(file.getName().toLowerCase());
                SimpleDateFormat sdf;
                // "hh" with "a" gives a 12-hour clock with an AM/PM marker, in the device locale.
                sdf = new SimpleDateFormat("dd.MM.yyyy hh:mm a", Locale.getDefault());
                String lastModDate = sdf.format(file.lastModified());
                binding.tvInfor.setText(lastModDate + " " + FileUtils.formatFileSize(new File(item.getPath()).length()));

                binding.ivFavourite.setImageResource(item.isFavorite() ? R.drawable.ic_favorite_checked : R.drawable.ic_un_favourite);

                // The generated sample file shows no actions or details
                if (new File(item.getPath()).getName().startsWith("file_example.")) {
                    binding.ivMore.setVisibility(View.GONE);
                    binding.ivFavourite.setVisibility(View.GONE);
                    binding.tvInfor.setVisibility(View.GONE);

                } else {
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.ivFavourite.setVisibility(View.VISIBLE);
                    binding.tvInfor.setVisibility(View.VISIBLE);

                }
                // The item is stored as the tag, so onClick acts on the item bound most recently.
                // This matters because holders are recycled across positions.
                itemView.setTag(item);

        }

        /**
         * Icon taps are handled here and return early; any other click, meaning the row itself,
         * goes to mCallback with KEY_CLICK_ITEM.
         */
        @Override
        public void onClick(View v) {
            if (v == binding.ivMore) {
                showPopupMenu(v, (ItemFile) itemView.getTag());
                logEvent("click_main_more");
                return;
            }
            if (v == binding.ivFavourite) {
                executeFavourite((ItemFile) itemView.getTag());
                return;
            }
            mCallback.callback(Const.KEY_CLICK_ITEM, itemView.getTag());
        }
    }

    /**
     * Reads a Firebase Remote Config flag, which returns false when the key has no value.
     */
    private boolean hasShortcut() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return firebaseRemoteConfig.getBoolean(RemoteConfig.KEY_HAS_SHORTCUT);
    }

    private boolean hasIconPopup() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return firebaseRemoteConfig.getBoolean(RemoteConfig.KEY_HAS_ICON_POPUP);
    }
    /**
     * The action indexes 0 to 3 follow the order of the entries in ls (share, rename, details,
     * delete), so reordering ls requires the same change to the switch.
     */
    private void showPopupMenu(View v, View view, ItemFile item) {
            LinearLayout viewGroup = view.findViewById(R.id.llSortChangePopup);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = layoutInflater.inflate(R.layout.popup_more, viewGroup);
            PopupWindow popup = new PopupWindow(context);
            popup.setContentView(layout);
            popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            BitmapDrawable backgroundDrawable = new BitmapDrawable();
            backgroundDrawable.setAlpha(255);
            backgroundDrawable.setColorFilter(Color.parseColor("#99000000"), PorterDuff.Mode.SCREEN);
            popup.setBackgroundDrawable(backgroundDrawable);

            List<PopupMore> ls = new ArrayList<>();
            ls.add(new PopupMore(R.drawable.ic_share_more, context.getString(R.string.share)));
            ls.add(new PopupMore(R.drawable.ic_edit_more, context.getString(R.string.rename)));
            ls.add(new PopupMore(R.drawable.ic_detail_more, context.getString(R.string.detail_file)));
            ls.add(new PopupMore(R.drawable.ic_delete_more, context.getString(R.string.delete)));
            RecyclerView rvPop = layout.findViewById(R.id.rv_popup);
            PopupMoreAdapter popupMoreAdapter = new PopupMoreAdapter(ls, context);

            popupMoreAdapter.setOnActionMoreClick(position -> {
                switch (position) {
                    case 0:
                        CommonUtils.getInstance().shareFile(context, new File(item.getPath()));
                        logEvent("CREAT_SHARE_FILE_CLICK");
                        break;
                    case 1:
                        executeRename(item);
                        break;
                    case 2:
                        executeShowInfo(item);
                        break;
                    case 3:
                        executeDelete(item);
                        break;
                }
                popup.dismiss();
            });
            rvPop.setLayoutManager(new LinearLayoutManager(context));
            rvPop.setAdapter(popupMoreAdapter);

            // Keep the popup on screen when the touch point is near the bottom edge
            int h = App.height;
            int y = App.clickY;
            if (h > 0 && y > 0 && (h - y < popup.getHeight())) {
                popup.showAtLocation(v, Gravity.NO_GRAVITY, App.clickX, h - popup.getHeight());
            } else {
                popup.showAsDropDown(v);
            }
            // Dimming is applied after the popup is shown, because the popup's window layout
            // params exist only then. Setting flags replaces all of the window's flags with just
            // FLAG_DIM_BEHIND.
            View container = popup.getContentView().getRootView();
            if (container != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                p.dimAmount = 0.3f;
                if (wm != null) {
                    wm.updateViewLayout(container, p);
                }
            }
    }

    /**
     * Anchors the tools popup at the bottom-right corner of the tapped icon in screen coordinates.
     * For example, a 48x48 icon at (600, 300) puts the popup at (648, 348). The popup is
     * focusable, so a tap outside it dismisses it.
     */
    private void showPopupMenu(View v, ItemFile item) {
        final View dialogLayout = ((LayoutInflater) v.getContext()
         .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_tools_item, null);
        View wrapShare = dialogLayout.findViewById(R.id.wrap_share);
        View wrapRename = dialogLayout.findViewById(R.id.wrap_rename);
        View wrapDetail = dialogLayout.findViewById(R.id.wrap_detail);
        View wrapDelete = dialogLayout.findViewById(R.id.wrap_delete);
        final PopupWindow dialog = new PopupWindow(dialogLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0] + v.getWidth();
        int y = location[1] + v.getHeight();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialog.setElevation(10);
        }
        // The layout was inflated without a parent, so its params may be absent; the offsets are
        // applied only when they exist.
        final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) dialogLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.y = -100;
            layoutParams.horizontalMargin = 10;
            layoutParams.verticalMargin = 10;
        }
        dialog.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
        // Each action runs first, then logs its event, then closes the popup.
        wrapShare.setOnClickListener(view -> {
            CommonUtils.getInstance().shareFile(context, new File(item.getPath()));
          logEvent("click_main_more_share");
            dialog.dismiss();
        });
        wrapRename.setOnClickListener(view -> {
            executeRename(item);
            logEvent("click_main_more_rename");
            dialog.dismiss();
        });
        wrapDetail.setOnClickListener(view -> {
            executeShowInfo(item);
            logEvent("click_main_more_details");
            dialog.dismiss();
        });
        wrapDelete.setOnClickListener(view -> {
            executeDelete(item);
            logEvent("click_main_more_delete");
            dialog.dismiss();
        });
    }

    /**
     * Sends an analytics event named by the message, with the same text under "EVENT". Any
     * exception is swallowed, so analytics cannot break a click.
     */
    private void logEvent(String message) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Log.d("android_log", "logEvent: " + message);
            Bundle params = new Bundle();
            params.putString("EVENT", message);
            firebaseAnalytics.logEvent(message, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * A favourite is added only when the database has no row for the path, which avoids
     * duplicates. The flag is flipped after the repository call. Two broadcasts follow: one with
     * the path and the new favourite state, then an item-view update.
     */
    public void executeFavourite(ItemFile item) {
        setUserProperty("CLICK_FAVOURITE");
        if (!item.isFavorite()) {
            logEvent("click_main_favorite");

            FavoriteFile favoriteFile = App.getInstance().getDatabase().favoriteDao().getObject(item.getPath());
            if (favoriteFile == null)
                FileRepository.getInstance(context).addFavourite(item);
        } else {
            logEvent("click_main_unfavorite");
            FileRepository.getInstance(context).removeFavourite(item);
        }
        item.setFavorite(!item.isFavorite());
        notifyItemChanged(mList.indexOf(item));
        Intent intent = new Intent(ACTION_UPDATE_FAVOURITE);
        intent.putExtra("data", item.getPath());
        intent.putExtra("value", item.isFavorite());

        context.sendBroadcast(intent);
        sendUpdateViewBroadcast(item.getPath());
    }

    /**
     * Runs from the dialog's callback with the new name as a String, keeping the same parent
     * folder. Nothing happens if renameTo fails. The context must be a BaseActivity, because of
     * the cast.
     */
    public void executeRename(ItemFile item) {
        setUserProperty("CLICK_RENAME");
        RenameDialog renameDialog = RenameDialog.newInstance(item);
        renameDialog.setCallback((key, data) -> {
            File file = new File(item.getPath());
            File renamedFile = new File(file.getParent(), (String) data);
            boolean changed = file.renameTo(renamedFile);
            if (changed) {
                // The database rows are looked up by the old path, so they must be moved before
                // item.setPath overwrites it.
                renameRecentFile(item.getPath(), renamedFile.getPath());
                renameFavouriteFile(item.getPath(), renamedFile.getPath());
                item.setPath(renamedFile.getAbsolutePath());
                notifyDataSetChanged();
                sendUpdateViewBroadcast(item.getPath());
                Toast.makeText(context, context.getString(R.string.rename_success), Toast.LENGTH_SHORT).show();
                // Asks the media scanner to index the renamed file so that other apps can see it
                // under its new name.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(renamedFile));
                context.sendBroadcast(intent);
            }
        });
        renameDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Tells other screens to refresh any row that shows this path.
     */
    private void sendUpdateViewBroadcast(String path) {
        Intent intent = new Intent();
        intent.setAction(Const.ACTION_UPDATE_ITEM_VIEW);
        intent.putExtra(Const.KEY_PATH, path);
        context.sendBroadcast(intent);
    }

    /**
     * Looks up the favourite row by its old path and repoints it; when there is no row, nothing
     * changes.
     */
    private void renameFavouriteFile(String oldPath, String newPath) {
        FavoriteFile favoriteFile = App.getInstance().getDatabase().favoriteDao().getObject(oldPath);
        if (favoriteFile != null) {
            favoriteFile.setPath(newPath);
            App.getInstance().getDatabase().favoriteDao().update(favoriteFile);
        }
    }


    /**
     * Same as renameFavouriteFile, but for the recent-files row.
     */
    private void renameRecentFile(String oldPath, String newPath) {
        RecentFile recentFile = App.getInstance().getDatabase().recentDao().getObject(oldPath);
        if (recentFile != null) {
            recentFile.setPath(newPath);
            App.getInstance().getDatabase().recentDao().update(recentFile);
        }
    }

    /**
     * Action for the favourite broadcast; its extras are "data" (the path) and "value" (the new
     * state).
     */
    public static final String ACTION_UPDATE_FAVOURITE = "ACTION_UPDATE_FAVOURITE";


    /**
     * Deletes only after the user confirms and File.delete succeeds. The item is removed from both
     * lists, so search and showAllData do not bring it back.
     */
    public void executeDelete(ItemFile item) {
        setUserProperty("CLICK_DELETE_FILE");
        File file = new File(item.getPath());
        DialogUtils.showDialogDeleteFile(context, () -> {
            if (file.delete()) {
                Toast.makeText(context, context.getString(R.string.deleted_file), Toast.LENGTH_SHORT).show();
                notifyItemRemoved(mList.indexOf(item));
                mList.remove(item);
                originalData.remove(item);
                sendDeleteBroadcast(item);
            }
        });
    }

    private void sendDeleteBroadcast(ItemFile item) {
        Intent intent = new Intent();
        intent.setAction(Const.ACTION_DELETE_ITEM);
        intent.putExtra(Const.KEY_PATH, item.getPath());
        context.sendBroadcast(intent);
    }

    /**
     * The context must be a BaseActivity to reach its fragment manager.
     */
    public void executeShowInfo(ItemFile item) {
        setUserProperty("CLICK_DETAIL");
        InfoDialog infoDialog = InfoDialog.newInstance();
        infoDialog.setItemFile(item);
        infoDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");

    }




    /**
     * An empty row for paths missing on disk; it binds no data.
     */
    private class NoneViewHolder extends BaseViewHolder {
        public NoneViewHolder(ItemNoneBinding itemView) {
            super(itemView.getRoot());
        }
    }

    private void setUserProperty(String property) {
    }

    /**
     * Stores the press point on ACTION_DOWN, in coordinates local to the touched view. Returning
     * true consumes the down event, and every other action is passed on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            App.clickX = (int) event.getX();
            App.clickY = (int) event.getY();
            return true;
        }
        return false;
    }

    /**
     * Notifies a removal for each row with the path, then removes from mList only the entry at the
     * last matching position. originalData is left as is, so search or showAllData can show the
     * path again.
     */
    public void updateDeletedView(String path) {
        int pos = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getPath().equals(path)) {
                notifyItemRemoved(i);
                pos = i;
            }
        }
        if (pos >= 0) {
            mList.remove(pos);
        }
    }

    /**
     * Re-binds every row that shows the path, for example after an item-view update broadcast.
     */
    public void updateItemViewByPath(String path) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getPath().equals(path)) {
                notifyItemChanged(i);
            }
        }
    }
}

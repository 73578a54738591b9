/*
 * Lists the folder held in current: openFolder rebuilds the path row from root down to that folder
 * and splits its visible children into sub-folders and documents, which one ConcatAdapter shows as
 * a single list. Taps from both DirectoryAdapters and the ListFileAdapter come back through
 * callback, which either opens a folder or hands the file to the host BaseActivity. current lives
 * as long as the fragment object, so a rebuilt view reopens the same folder, and onBackPress walks
 * it up toward root.
 */
package com.ixsavel.pptreader.view.fragment;

import android.os.Environment;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentBrowseBinding;
import com.ixsavel.pptreader.model.Directory;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.DirectoryAdapter;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Folder browser from the storage root: the path as a row of folders on top (rvDirectory), the
 * current folder's sub-folders then its documents below (rvFile). A folder opens in place, a
 * document opens in its reader; Back goes up one folder until the root.
 */
public class BrowseFragment extends BaseFragment<FragmentBrowseBinding> implements OnActionCallback {
    /**
     * Compared as suffixes of the lowercased file name, so "Deck.PPTX" matches ".pptx".
     */
    private static final String[] DOCUMENT_TYPES = {Const.TYPE_POWER, ".pptx", Const.TYPE_PDF, Const.TYPE_WORD,
            ".docx", Const.TYPE_EXCEL, Const.TYPE_EXCEL_2, Const.TYPE_EXCEL_3, Const.TYPE_TEXT};

    private final File root = Environment.getExternalStorageDirectory();
    private File current;
    /**
     * Stays 0, a fully transparent colour, if setBackgroundColorToolbar is never called.
     */
    private int colorToolbar;

    private DirectoryAdapter pathAdapter;
    private DirectoryAdapter folderAdapter;
    private ListFileAdapter fileAdapter;

    /**
     * May be called before the view exists; the colour is applied in initView.
     */
    public void setBackgroundColorToolbar(int color) {
        colorToolbar = color;
        if (binding != null) {
            binding.llToolbar.setBackgroundColor(color);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse;
    }

    @Override
    protected void initView() {
        binding.llToolbar.setBackgroundColor(colorToolbar);

        pathAdapter = new DirectoryAdapter(new ArrayList<>(), context);
        pathAdapter.setmCallback(this);
        binding.rvDirectory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDirectory.setAdapter(pathAdapter);

        folderAdapter = new DirectoryAdapter(new ArrayList<>(), context);
        folderAdapter.setmCallback(this);
        fileAdapter = new ListFileAdapter(new ArrayList<>(), context);
        fileAdapter.setmCallback(this);
        binding.rvFile.setLayoutManager(new LinearLayoutManager(context));
        // Folders come first and documents after them, because the folder adapter is listed first.
        binding.rvFile.setAdapter(new ConcatAdapter(folderAdapter, fileAdapter));

        openFolder(current == null ? root : current);
    }

    @Override
    protected void addEvent() {
        // The back arrow goes through the host activity's back handling instead of changing folder
        // here.
        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * True when it went up a folder; false at the root, so the host closes.
     */
    public boolean onBackPress() {
        // A missing parent means the top of the filesystem, so a folder outside root also stops
        // there.
        if (current == null || current.equals(root) || current.getParentFile() == null) {
            return false;
        }
        openFolder(current.getParentFile());
        return true;
    }

    private void openFolder(File folder) {
        current = folder;

        // The root's own name ("0" for /storage/emulated/0) is hidden by DirectoryAdapter.
        List<Directory> path = pathAdapter.getList();
        path.clear();
        // Walks up from the folder, inserting each level at the front, and stops after root; with
        // root /storage/emulated/0 and folder /storage/emulated/0/Download/a the path becomes [0,
        // Download, a].
        for (File f = folder; f != null; f = f.getParentFile()) {
            path.add(0, new Directory(f.getName(), f.getPath()));
            if (f.equals(root)) {
                break;
            }
        }
        pathAdapter.notifyDataSetChanged();
        // Scrolls the path row to its last entry, the folder just opened.
        binding.rvDirectory.scrollToPosition(path.size() - 1);

        List<Directory> folders = folderAdapter.getList();
        folders.clear();
        ArrayList<ItemFile> documents = new ArrayList<>();
        // listFiles returns null for an unreadable folder or a non-folder; both lists then stay
        // empty.
        File[] children = folder.listFiles();
        if (children != null) {
            // Case-insensitive sort by name, so folders and documents each appear in alphabetical
            // order.
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                // Hidden entries, such as dot-files, are left out of both lists.
                if (child.isHidden()) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.add(new Directory(child.getName(), child.getPath()));
                } else if (isDocument(child.getName())) {
                    documents.add(new ItemFile(child.getPath(), 0));
                }
            }
        }
        folderAdapter.notifyDataSetChanged();
        fileAdapter.updateList(documents, true);
        // Returns to the top of the new folder's list.
        binding.rvFile.scrollToPosition(0);
    }

    private boolean isDocument(String name) {
        String lower = name.toLowerCase();
        for (String type : DOCUMENT_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void callback(String key, Object data) {
        // Both DirectoryAdapters share this callback, so a tap in the path row and a tap in the
        // folder list both land here and open that folder.
        if (key.equals(Const.KEY_CLICK_DIRECTORY)) {
            openFolder(new File(((Directory) data).getPath()));
        } else if (key.equals(Const.KEY_CLICK_ITEM)) {
            ((BaseActivity) context).viewFile((ItemFile) data);
        }
    }
}

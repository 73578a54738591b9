/*
 * Loads document files from the device's MediaStore into five categories: all files, PowerPoint,
 * PDF, Word and Excel. It also keeps in-memory favourite and recent lists alongside the matching
 * tables of the app database. loadAllFile rebuilds the categories, runs four extension-based
 * MediaStore queries and zips their results. It then marks favourites and recents, sorts every
 * list and emits the all-files category. The add and remove methods write to the database first
 * and then update memory. One shared instance keeps the context passed on its first use.
 */
package com.ixsavel.pptreader.repository;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.FavoriteFile;
import com.ixsavel.pptreader.model.FileCategory;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.model.RecentFile;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileRepository {
    private static FileRepository instance;
    private Context context;
    private List<FileCategory> categoryList = new ArrayList<>();
    private List<ItemFile> listFavourite = new ArrayList<>();
    private List<ItemFile> listRecent = new ArrayList<>();
    /**
     * Sort mode codes compared against the adapter's mode or a passed value; any other value falls
     * through to newest-first by date.
     */
    public static final int SORT_DATE = 65476456;
    public static final int SORT_SIZE = 123456789;
    public static final int SORT_AZ = 2222;
    public static final int SORT_ZA = 66668888;

    /**
     * Only the context from the first call is stored; contexts passed later are ignored.
     */
    public static FileRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FileRepository();
            instance.context = context;
        }
        return instance;
    }

    public Observable loadAllFile() {
        // Favourite and recent lists and the category list are reset right away, so until the
        // zipped result arrives they are empty or hold categories without files.
        listFavourite.clear();
        listRecent.clear();

        Log.e("aaaaaaaaaaaaaaaaaaaaa", "load");
        categoryList = new ArrayList<>();
        // Each indexed add is valid only if the index is no greater than the list size at that
        // point, so the Const.INDEX_* values must fit the order of these calls.
        categoryList.add(Const.INDEX_ALL_FILE, new FileCategory(context.getString(R.string.uppercase_all),
                Const.TYPE_ALL_FILE, "#E35D3D"));
        categoryList.add(Const.INDEX_FILE_PPT, new FileCategory(context.getString(R.string.uppercase_ppt),
                Const.TYPE_POWER, "#E35D3D"));
        categoryList.add(Const.INDEX_FILE_PDF, new FileCategory(context.getString(R.string.uppercase_pdf),
                Const.TYPE_PDF, "#C80404"));
        categoryList.add(Const.INDEX_FILE_WORD, new FileCategory(context.getString(R.string.uppercase_word),
                Const.TYPE_WORD, "#2B569A"));
        categoryList.add(Const.INDEX_FILE_EXCEL, new FileCategory(context.getString(R.string.uppercase_excel),
                Const.TYPE_EXCEL, "#217345"));

        // zip waits for one list from each query and passes them in argument order, Word, PDF,
        // Excel, PowerPoint. SQLite LIKE ignores ASCII case, so a path ending in .PDF also matches
        // '%.pdf'.
        return Observable.zip(executeLoadFileBySelection("_data LIKE '%.doc' OR _data LIKE '%.docx'"),
                executeLoadFileBySelection("_data LIKE '%.pdf'"),
                executeLoadFileBySelection("_data LIKE '%.xls' OR _data LIKE '%.xlsx' OR _data LIKE '%.csv'"),
                executeLoadFileBySelection("_data LIKE '%.ppt' OR _data LIKE '%.pptx'"),
                (listWord, listPDF, listExcel, listPPT) -> {
                    categoryList.get(Const.INDEX_FILE_WORD).setList(listWord);
                    categoryList.get(Const.INDEX_FILE_PDF).setList(listPDF);
                    categoryList.get(Const.INDEX_FILE_EXCEL).setList(listExcel);
                    categoryList.get(Const.INDEX_FILE_PPT).setList(listPPT);

                    // The all-files list holds the same ItemFile objects as the type lists, so a
                    // favourite flag set through it also shows in the type lists.
                    List<ItemFile> listAllFile = new ArrayList<>();
                    listAllFile.addAll(listWord);
                    listAllFile.addAll(listPDF);
                    listAllFile.addAll(listExcel);
                    listAllFile.addAll(listPPT);
                    // Favourites and recents are collected before sorting, so those lists keep
                    // MediaStore order rather than the sort mode.
                    filterFavouriteAndRecentFile(listAllFile);
                    sortFile(listAllFile);
                    sortFile(listWord);
                    sortFile(listPDF);
                    sortFile(listExcel);
                    sortFile(listPPT);

                    categoryList.get(Const.INDEX_ALL_FILE).setList(listAllFile);
                    return categoryList.get(Const.INDEX_ALL_FILE);
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Each path costs two database lookups, and a match adds the same object to the in-memory list
     * rather than a copy.
     */
    private void filterFavouriteAndRecentFile(List<ItemFile> allFileList) {
        for (ItemFile item : allFileList) {
            if (checkIfFavouriteFile(item.getPath())) {
                item.setFavorite(true);
                listFavourite.add(item);
            }
            if (checkIfRecentFile(item.getPath())) {
                listRecent.add(item);
            }
        }
    }

    private Observable<ArrayList<ItemFile>> executeLoadFileBySelection(String selection) {
        // The query runs anew on each subscription, not when this method is called.
        return Observable.create(emitter -> {
            ArrayList<ItemFile> itemFileArrayList = new ArrayList<>();
            Uri uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            Cursor cursor;
            try {
                // A null projection returns all columns, though only _data is read below.
                cursor = context.getContentResolver().query(
                        uri,
                        null,
                        selection,
                        null,
                        null);
            } catch (Exception e) {
                e.printStackTrace();
                cursor = null;
            }
            try {
                // A failed query, no rows or a failed move still emit an empty list, so zip gets
                // one value from this source; the return still runs the finally block and closes
                // the cursor.
                if (cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst()) {
                    emitter.onNext(itemFileArrayList);
                    return;
                }
                // Throws if _data is absent, and the catch below then emits the still-empty list.
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                do {
                    String path = cursor.getString(dataColumn);
                    ItemFile file = new ItemFile(path);
                    itemFileArrayList.add(file);
                } while (cursor.moveToNext());
                emitter.onNext(itemFileArrayList);
            } catch (Exception e) {
                Log.d("LoadFileUtil", "executeLoadFileBySelection: ");
                // A row that cannot be read ends the list there; the rows read so far are emitted.
                emitter.onNext(itemFileArrayList);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    private boolean checkIfRecentFile(String path) {
        // A path counts as recent when recentDao returns any row for it; favourites are checked
        // the same way.
        return App.getInstance().getDatabase().recentDao().getObject(path) != null;
    }

    private boolean checkIfFavouriteFile(String path) {
        return App.getInstance().getDatabase().favoriteDao().getObject(path) != null;
    }

    public void reloadData() {
        Log.e("aaaaaaaaaaaaaaaaaaaa", "reload");
        // The observer ignores every event, including errors, so only loadAllFile's side effects
        // matter: the refilled category, favourite and recent lists.
        loadAllFile().subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void sortFile(List<ItemFile> list) {
        // Size sorts ascending, the name modes compare lowercased names, and the default sorts
        // newest modification time first; for example, A-Z puts "A.doc" before "b.pdf" because
        // "a.doc" sorts before "b.pdf".
        switch (ListFileAdapter.getModeSort()) {
            case SORT_SIZE:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getLength(), o2.getLength()));
                break;
            case SORT_AZ:
                Collections.sort(list, (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()));
                break;
            case SORT_ZA:
                Collections.sort(list, (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()) * -1);
                break;
            default:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getDate(), o2.getDate()) * -1);
        }
    }

    /**
     * Uses the same orders as sortFile(list), but takes the mode as an argument instead of reading
     * it from the adapter.
     */
    public void sortFile(List<ItemFile> list, int sortState) {
        switch (sortState) {
            case SORT_SIZE:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getLength(), o2.getLength()));
                break;
            case SORT_AZ:
                Collections.sort(list, (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()));
                break;
            case SORT_ZA:
                Collections.sort(list, (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()) * -1);
                break;
            default:
                Collections.sort(list, (o1, o2) -> Long.compare(o1.getDate(), o2.getDate()) * -1);
        }
    }

    public ArrayList<FileCategory> getListCategory() {
        // Returns a new list of the same FileCategory objects, so callers can reorder it, but
        // changes to a category are shared.
        return new ArrayList<>(categoryList);
    }

    public List<ItemFile> getListFavourite() {
        return new ArrayList<>(listFavourite);
    }

    public void setListFavourite(List<ItemFile> listFavourite) {
        // Stores the given list itself, so later add and remove calls change the caller's list.
        this.listFavourite = listFavourite;
    }

    public void addFavourite(ItemFile item) {
        // The item is appended even if it is already in the list.
        App.getInstance().getDatabase().favoriteDao().add(new FavoriteFile(item.getPath()));
        listFavourite.add(item);
    }

    public void removeFavourite(ItemFile item) {
        App.getInstance().getDatabase().favoriteDao().delete(item.getPath());
        // ItemFile does not override equals, so only the same object instance is removed from the
        // list.
        listFavourite.remove(item);
    }

    public List<ItemFile> getListRecent() {
        return new ArrayList<>(listRecent);
    }

    public void setListRecent(List<ItemFile> listRecent) {
        this.listRecent = listRecent;
    }

    public void addRecent(ItemFile file) {
        // Stores the path with the current time in milliseconds.
        App.getInstance().getDatabase().recentDao().add(new RecentFile(file.getPath(), System.currentTimeMillis()));
        listRecent.add(file);
    }

    public void removeRecent(ItemFile file) {
        App.getInstance().getDatabase().recentDao().delete(file.getPath());
        listRecent.remove(file);
    }
}

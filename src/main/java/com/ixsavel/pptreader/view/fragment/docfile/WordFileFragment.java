/*
 * Supplies the Word tab's file list from FileRepository's category at Const.INDEX_FILE_WORD. When
 * that list is empty, it writes a sample .docx to Documents and lists it. createDocx sets the
 * shared file field before writing, and getList checks that file's length to decide whether to add
 * it.
 */
package com.ixsavel.pptreader.view.fragment.docfile;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.fragment.FileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class WordFileFragment extends FileFragment {
    /**
     * Base name of the sample. The extension is appended in createDocx, giving
     * "file_example.docx".
     */
    public static final String FILE_EXAMPLE = "file_example";
    /**
     * Set by createDocx before the stream opens, and read by getList right after it returns.
     */
    private File file;

    public static WordFileFragment newInstance() {
        return new WordFileFragment();
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected ArrayList<ItemFile> getList() {
        ArrayList<ItemFile> list = new ArrayList<>();
        if (!FileRepository.getInstance(requireContext()).getListCategory().isEmpty()) {
            list = new ArrayList<>(FileRepository.getInstance(requireContext()).getListCategory().get(Const.INDEX_FILE_WORD).getList());
        }
        // An empty list triggers a rewrite on every call, replacing any earlier sample of the same
        // name.
        if (list.size() == 0) {
            createDocx();
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                list.add(new ItemFile(file.getPath()));
            }
        }
        return list;
    }

    /**
     * Writes a .docx whose single paragraph is marked to start on a new page, then requests a
     * media scan. Any exception is only printed, and getList relies on the file's length to tell
     * whether the write worked.
     */
    private void createDocx() {

        FileOutputStream fos;
        try {
            XWPFDocument doc = new XWPFDocument();
            doc.createParagraph().setPageBreak(true);
            // Documents is not created here, so a missing folder makes the stream constructor
            // throw into the catch.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    , FILE_EXAMPLE + ".docx");
            fos = new FileOutputStream(file);
            doc.write(fos);
            // The stream is closed before the document and before the scan.
            fos.close();
            doc.close();
            // Scanned once written, so the index sees the whole file.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

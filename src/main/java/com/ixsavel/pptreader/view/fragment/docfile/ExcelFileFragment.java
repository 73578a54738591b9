/*
 * Supplies the Excel tab's file list from FileRepository's category at Const.INDEX_FILE_EXCEL.
 * When that list is empty, it writes a sample .xls workbook to Documents and lists that file
 * instead. createXLS and getList share the file field: createXLS sets it, and getList checks it
 * right after the call to decide whether the sample is shown.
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
import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelFileFragment extends FileFragment {
    /**
     * Null until createXLS first runs; it is set before the stream is opened, so it can name a
     * file that was never written.
     */
    private File file;

    public static ExcelFileFragment newInstance() {
        return new ExcelFileFragment();
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected ArrayList<ItemFile> getList() {
        ArrayList<ItemFile> list = new ArrayList<>();
        // With no categories at all the empty list stays, and the sample branch below runs.
        if (!FileRepository.getInstance(requireContext()).getListCategory().isEmpty())
            list = new ArrayList<>(FileRepository.getInstance(requireContext()).getListCategory().get(Const.INDEX_FILE_EXCEL).getList());
        // An empty list, whether the category is missing or just empty, rewrites the sample on
        // every call, so each load with no Excel files writes it again.
        if (list.size() == 0) {
            createXLS();
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                // The sample then becomes the single entry, e.g. an empty category yields a
                // one-item list holding the path of file_example.xls.
                list.add(new ItemFile(file.getPath()));
            }
        }
        return list;
    }

    /**
     * Writes a legacy .xls workbook with one sheet and one header cell to the public Documents
     * folder as "file_example.xls". Opening the stream replaces any existing file of that name.
     */
    private void createXLS() {

        // The workbook is built fully in memory before any file is touched, so a failed write
        // leaves no partial POI state behind.
        HSSFWorkbook hwb = new HSSFWorkbook();
        HSSFSheet sheet = hwb.createSheet("SheetNo1");
        HSSFRow rowhead = sheet.createRow(0);
        rowhead.createCell(0).setCellValue(new HSSFRichTextString("Sheet One"));

        FileOutputStream fileOutputStream = null;

        try {
            // The Documents folder is not created here; if it is missing, opening the stream
            // throws, the exception is printed, and getList skips the sample because the file has
            // no length.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    , "file_example.xls");
            fileOutputStream = new FileOutputStream(file);
            hwb.write(fileOutputStream);
            // Scanned once written, so the index sees the whole file.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // This runs on the success and failure paths alike, and a failing flush or close is
            // printed rather than thrown, so getList always continues.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

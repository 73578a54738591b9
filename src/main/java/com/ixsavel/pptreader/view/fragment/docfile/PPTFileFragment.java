/*
 * Supplies the PowerPoint tab's file list from FileRepository's category at Const.INDEX_FILE_PPT.
 * When that list is empty, createPPT writes a sample .pptx to Documents and getList lists it. The
 * file field links the two: createPPT sets it before opening the stream, and getList then checks
 * its length.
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

import org.apache.poi.xslf.usermodel.XMLSlideShow;

public class PPTFileFragment extends FileFragment {
    /**
     * Null until createPPT first runs, and it keeps the last sample path across later calls.
     */
    private File file;

    public static PPTFileFragment newInstance() {
        return new PPTFileFragment();
    }

    @Override
    protected void addEvent() {

    }

    /**
     * Writes a .pptx with two blank slides to Documents as "file_example.pptx". Any exception is
     * only printed.
     */
    private void createPPT() {
        // A single catch of Exception covers both the I/O and the POI failures. file may already
        // be set when it fires, which is why getList also checks the length.
        try {

            FileOutputStream out;
            // Both slides exist before the file is opened, so the stream only ever receives a
            // complete slide show.
            XMLSlideShow ppt = new XMLSlideShow();
            ppt.createSlide();
            ppt.createSlide();
            {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                        , "file_example.pptx");
                out = new FileOutputStream(file);
                ppt.write(out);
                // The stream is closed before the slide show and before the media scan.
                out.close();
                ppt.close();
                // Scanned once written, so the index sees the whole file.
                MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<ItemFile> getList() {
        ArrayList<ItemFile> list = new ArrayList<>();
        if (!FileRepository.getInstance(requireContext()).getListCategory().isEmpty()) {
            // The copy keeps later edits by the caller out of the repository's list.
            list = new ArrayList<>(FileRepository.getInstance(requireContext()).getListCategory().get(Const.INDEX_FILE_PPT).getList());
        }
        // Only an empty PPT list leads to a sample, so a device that already has presentations
        // never gets file_example.pptx written.
        if (list.size() == 0) {
            createPPT();
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                list.add(new ItemFile(file.getPath()));
            }
        }
        return list;
    }

}

package com.ixsavel.pptreader.view.fragment.docfile;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.fragment.FileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists PDF files taken from category index 2 of the repository.
 */
public class PDFFileFragment extends FileFragment {
    private File file;

    public static PDFFileFragment newInstance() {
        return new PDFFileFragment();
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected ArrayList<ItemFile> getList() {
        ArrayList<ItemFile> list = new ArrayList<>();
        if (!FileRepository.getInstance(requireContext()).getListCategory().isEmpty()) {
            list = new ArrayList<>(FileRepository.getInstance(requireContext()).getListCategory().get(Const.INDEX_FILE_PDF).getList());
        }
        // With no PDFs found, a sample PDF is created and listed in their place.
        if (list.size() == 0) {
            createPdf("file example");
            // A sample that could not be written is not listed.
            if (file != null && file.length() > 0) {
                list.add(new ItemFile(file.getPath()));
            }
        }
        return list;
    }

    /**
     * Writes a one-page PDF to Documents as "file_example.pdf". Its only content is text, shown as
     * a centred paragraph. Errors are only logged.
     */
    public void createPdf(String text) {
        Document document = new Document();
        try {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    , "file_example.pdf");
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            Paragraph paragraph = new Paragraph(text);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // Closing the document finishes the PDF. This runs on every path, and the scan after
            // it sees the finished file.
            document.close();
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        }
    }
}

package com.ixsavel.pptreader.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import com.ixsavel.pptreader.host.DeviceMediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * J24 scanners: DocUtils keeps office, PDF and text files over 1000 bytes; DocumentUtil keeps
 * non-empty PowerPoint files. Both build "sdcard/" + relative path, which a device resolves from
 * its root; here a "sdcard" link in the working folder points at external storage the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentScanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Path link = Paths.get("sdcard");

    @Before
    public void files() throws Exception {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, Environment.getExternalStorageDirectory().toPath());
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        String[] names = {"deck.pptx", "small.ppt", "empty.pptx", "report.pdf", "notes.txt", "photo.png", "UPPER.PPTX"};
        int[] sizes = {2000, 500, 0, 2000, 2000, 2000, 2000};
        for (int i = 0; i < names.length; i++) Files.write(new File(docs, names[i]).toPath(), new byte[sizes[i]]);
    }

    @After
    public void unlink() throws Exception {
        Files.deleteIfExists(link);
    }

    private static TreeSet<String> names(List<File> list) {
        TreeSet<String> names = new TreeSet<>();
        for (File f : list) names.add(f.getName());
        return names;
    }

    @Test
    public void scannersFillTheCallersListThroughTheirFilters() {
        List<File> found = new ArrayList<>();
        DocUtils.INSTANCE.scanData(app, found);
        assertEquals("[deck.pptx, notes.txt, report.pdf]", names(found).toString());
        found.clear();
        new DocumentUtil().scanData(app, found);
        assertEquals("[deck.pptx, small.ppt]", names(found).toString());
    }
}

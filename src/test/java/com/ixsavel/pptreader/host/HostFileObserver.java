package com.ixsavel.pptreader.host;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;

import android.os.FileObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;

/**
 * Host stand-in for the device's inotify behind FileObserver (part of Android, not of the app).
 * Robolectric's own shadow reports only CREATE, MODIFY and DELETE, so a folder watched for
 * CLOSE_WRITE hears nothing; this one reports a file created or written in a watched folder as
 * CLOSE_WRITE, on a thread of its own as Android does. Use it with
 * {@code @Config(shadows = HostFileObserver.class)}.
 */
@Implements(FileObserver.class)
public class HostFileObserver {

    @RealObject
    private FileObserver real;
    private List<File> folders;
    private int mask;
    private WatchService service;

    @Implementation
    protected void __constructor__(List<File> files, int mask) {
        this.folders = files;
        this.mask = mask;
    }

    @Implementation
    protected synchronized void startWatching() throws IOException {
        if (service != null || (mask & FileObserver.CLOSE_WRITE) == 0) return;
        service = FileSystems.getDefault().newWatchService();
        for (File folder : folders) folder.toPath().register(service, ENTRY_CREATE, ENTRY_MODIFY);
        WatchService watching = service;
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    WatchKey key = watching.take();
                    for (WatchEvent<?> event : key.pollEvents()) {
                        if (event.context() != null) real.onEvent(FileObserver.CLOSE_WRITE, event.context().toString());
                    }
                    key.reset();
                }
            } catch (InterruptedException | ClosedWatchServiceException stopped) {
                // stopWatching closed the service
            }
        }, "HostFileObserver");
        thread.setDaemon(true);
        thread.start();
    }

    @Implementation
    protected synchronized void stopWatching() throws IOException {
        if (service != null) service.close();
        service = null;
    }
}

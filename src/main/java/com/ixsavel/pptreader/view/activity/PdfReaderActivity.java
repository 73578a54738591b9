/*
 * Shows a PDF in a PDFView, loaded either from the Intent's data Uri or, when there is none, from
 * a file path passed as an extra. initView reads the Intent, loads the document, adds a banner and
 * may offer the default-app dialog, while addEvent wires the toolbar buttons to share, print,
 * night mode, page jump and swipe direction. Every reload goes through setPdfInfo, which picks the
 * Uri or path builder and the plain or password variant. A load error that reports a missing or
 * wrong password opens PasswordDialog, whose answer feeds back into setPdfInfo, so the prompt
 * repeats until a load succeeds or the user cancels.
 */
package com.ixsavel.pptreader.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PrintManager;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.print.PrintHelper;

import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.github.barteksc.pdfviewer.PrintDocumentAdapter;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.LoadAdError;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.databinding.ActivityPdfViewerBinding;
import com.ixsavel.pptreader.utils.CommonUtils;
import com.ixsavel.pptreader.utils.FileUtils;
import com.ixsavel.pptreader.utils.PreferencesHelper;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.dialog.DefaultAppDialog;
import com.ixsavel.pptreader.view.dialog.JumpDialog;
import com.ixsavel.pptreader.view.dialog.PasswordDialog;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class PdfReaderActivity extends BaseActivity<ActivityPdfViewerBinding> {
    /**
     * Toggled by setNightMode and passed to the viewer on each non-password reload, so the chosen
     * colours survive a swipe-direction change.
     */
    private boolean nightMode;
    private final boolean AUTO_HIDE = false;
    private boolean mVisible;
    /**
     * The viewer reports a zero-based page, so page 0 of a 12-page file shows as "1/12".
     */
    private final OnPageChangeListener onPageChangeListener = (page, pageCount) -> binding.tvPdfPageNumbers.setText((page + 1) + "/" + pageCount);
    /**
     * Runs after each successful load; the spinner is hidden and the page counter shown only then,
     * so a failed load leaves the spinner visible.
     */
    private final OnLoadCompleteListener onLoadCompleteListener = new OnLoadCompleteListener() {

        @Override
        public void loadComplete(int pages) {
            Log.d("PDF_ERROR", "loadComplete: ");
            binding.progressOpenPdf.setVisibility(View.GONE);
            binding.tvPdfPageNumbers.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Posts mHideRunnable; because the runnable is one shared instance, removeCallbacks in
     * delayedHide can cancel the pending hide.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHideRunnable = this::hide;
    private String filePath;
    private static final String FILE_PATH = "PDF_PATH";
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private Context originalContext;
    /**
     * An empty string means no password is known; executeSwipe uses this to choose the password
     * overload on reload.
     */
    private String mPassword = "";
    private PasswordDialog passwordDialog;
    private boolean isSwipeHorizontal = false;
    private Uri uri;
    private final OnErrorListener onErrorListener = new OnErrorListener() {
        @Override
        public void onError(Throwable t) {
            Log.d("PDF_ERROR", "onError: " + t.getMessage());
            // Only this exact library message triggers the prompt; any other error is just logged
            // and leaves the spinner showing.
            if (Objects.equals(t.getMessage(), "Password required or incorrect password.")) {
                enterPasswordDialog();
            }
        }
    };

    /**
     * The read-permission flag goes with the data Uri, so this activity can open a content Uri
     * that the caller was granted.
     */
    public static void start(Context context, String filePath, Uri data) {
        Intent starter = new Intent(context, PdfReaderActivity.class);
        starter.putExtra(FILE_PATH, filePath);
        starter.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        starter.setData(data);
        context.startActivity(starter);
    }

    /**
     * Passes "" rather than null, so filePath is non-null; setPdfInfo loads from the Uri.
     */
    public static void start(Context context, Uri data) {
        start(context, "", data);
    }

    /**
     * Static so it can be called with any Context; it does not touch this activity's views.
     */
    public static void printPdfFile(Context context, Uri file) {
        try {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            // Opening the document first surfaces password and format errors before printing; the
            // document and its descriptor are closed again whatever the check finds.
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(file, "r")) {
                pdfiumCore.closeDocument(pdfiumCore.newDocument(fd));
            }
            // A document that failed to open never reaches this point, because the exception jumps
            // to the matching catch below.
            if (PrintHelper.systemSupportsPrint()) {
                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                String jobName = context.getString(R.string.app_name) + "Document";
                PrintDocumentAdapter printAdapter = new PrintDocumentAdapter(context, file);
                if (printManager != null) {
                    printManager.print(jobName, printAdapter, null);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.device_does_not_support_printing), Toast.LENGTH_LONG).show();
            }
        } catch (PdfPasswordException e) {
            Toast.makeText(context, context.getString(R.string.cant_print_password_protected_pdf), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, context.getString(R.string.cannot_print_malformed_pdf), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.cannot_print_unknown_error), Toast.LENGTH_LONG).show();
            Log.d("PDF_ERROR_PRINT", "printPdfFile: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Each wrong password raises onError again, which builds a new dialog, so the user is asked
     * until the file opens or they cancel.
     */
    private void enterPasswordDialog() {
        passwordDialog = PasswordDialog.newInstance();
        passwordDialog.setCallback((action, data) -> {
            // Cancelling closes the reader as well, since the document cannot be shown without a
            // password.
            if (Const.KEY_CANCEL.equals(action)) {
                passwordDialog.dismiss();
                finish();
                return;
            }
            // The password is kept so that a later swipe-direction reload can reopen the file
            // without asking again.
            mPassword = (String) data;
            setPdfInfo(mPassword);
            passwordDialog.dismiss();
        });
        passwordDialog.show(getSupportFragmentManager(), "");
    }

    private void setFitPolicy() {
        fitPolicy = FitPolicy.WIDTH;
    }


    /**
     * setInformation must run before setPdfInfo because it fills uri and filePath, which choose
     * and feed the loader.
     */
    @Override
    protected void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setInformation();
        checkPass();
        setPdfInfo();
        // The banner is given two ad unit IDs from remote config in a fixed order, the high one
        // first.
        AdmobManager.getInstance().loadAlternateBanner(this, new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getBannerDocHigh(),RemoteConfigManager.getInstance().getBannerDoc())), binding.frAd, new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        // The default-app dialog only appears when opened from inside the app (a file Uri or none;
        // other apps hand in a content Uri) and only once. The flag is set immediately, so
        // dismissing without choosing still counts.
        if ((uri == null || "file".equals(uri.getScheme())) && !PreferencesHelper.getBoolean(Const.KEY_READ_FIRST, false)){
            DefaultAppDialog.start(this, new OnActionCallback() {
                @Override
                public void callback(String action, Object data) {
                    // OK reopens the same file through FileUtils.openFile, using filePath rather
                    // than the Uri.
                    if (action.equals(Const.KEY_OK)){
                        FileUtils.openFile(PdfReaderActivity.this, new File(filePath));
                    }
                }
            });
            PreferencesHelper.putBoolean(Const.KEY_READ_FIRST, true);
        }
    }

    /**
     * The labels and icon are set from the mode before it flips: starting vertical, the icon gets
     * rotation 0 and the "vertical" text, then isSwipeHorizontal becomes true and the document
     * reloads horizontally.
     */
    private void executeSwipe() {
        setFitPolicy();
        if (!isSwipeHorizontal) {
            binding.ivSwipe.setRotation(0);
            binding.tvSwipe.setText(getString(R.string.vertical));
        } else {
            binding.ivSwipe.setRotation(90);
            binding.tvSwipe.setText(getString(R.string.horizontal));
        }
        isSwipeHorizontal = !isSwipeHorizontal;
        // A non-empty saved password selects the password overload, so a protected file reopens
        // without the dialog.
        if (mPassword != null && !mPassword.isEmpty()) {
            setPdfInfo(mPassword);
        } else {
            setPdfInfo();
        }
        binding.pdfView.invalidate();
        // Night mode is applied again after the reload, since the password overloads build with
        // night mode off.
        binding.pdfView.setNightMode(nightMode);
    }

    /**
     * Both overloads load from the data Uri when there is one (start(Context, Uri) gives an empty
     * path) and from filePath when there is none.
     */
    private void setPdfInfo() {
        if (uri == null) {
            setByPath();
        } else {
            setByUri();
        }
    }

    private void setPdfInfo(String pass) {
        if (uri == null) {
            setByPath(pass);
        } else {
            setByUri(pass);
        }
    }

    /**
     * The later defaultPage call with the current page replaces the earlier 0, so a reload stays
     * on the page being read; horizontal swiping also turns on auto spacing and page fling.
     */
    private void setByUri() {
        binding.pdfView.fromUri(uri)
                .enableAnnotationRendering(true)
                .pageFitPolicy(fitPolicy)
                .spacing(6)
                .defaultPage(0)
                .swipeHorizontal(isSwipeHorizontal)
                .autoSpacing(isSwipeHorizontal)
                .pageFling(isSwipeHorizontal)
                .defaultPage(binding.pdfView.getCurrentPage())
                .pageSnap(false)
                .nightMode(nightMode)
                .onPageChange(onPageChangeListener)
                .onLoad(onLoadCompleteListener)
                .onError(onErrorListener)
                .load();
    }

    private void setByPath() {
        binding.pdfView.fromFile(new File(filePath))
                .enableAnnotationRendering(true)
                .pageFitPolicy(fitPolicy)
                .spacing(6)
                .defaultPage(0)
                .swipeHorizontal(isSwipeHorizontal)
                .autoSpacing(isSwipeHorizontal)
                .pageFling(isSwipeHorizontal)
                .defaultPage(binding.pdfView.getCurrentPage())
                .pageSnap(false)
                .nightMode(nightMode)
                .onPageChange(onPageChangeListener)
                .onLoad(onLoadCompleteListener)
                .onError(onErrorListener)
                .load();
    }

    /**
     * Unlike setByUri(), this variant always uses auto spacing, fling and page snapping, renders
     * in day colours and supplies the password.
     */
    private void setByUri(String pass) {
        binding.pdfView.fromUri(uri)
                .enableAnnotationRendering(true)
                .pageFitPolicy(fitPolicy)
                .spacing(6)
                .defaultPage(0)
                .swipeHorizontal(isSwipeHorizontal)
                .autoSpacing(true)
                .pageFling(true)
                .pageSnap(true)
                .nightMode(false)
                .onPageChange(onPageChangeListener)
                .onLoad(onLoadCompleteListener)
                .onError(onErrorListener)
                .password(pass)
                .load();
    }

    /**
     * Same settings as setByUri(String) but reading from filePath.
     */
    private void setByPath(String pass) {
        binding.pdfView.fromFile(new File(filePath))
                .enableAnnotationRendering(true)
                .pageFitPolicy(fitPolicy)
                .spacing(6)
                .defaultPage(0)
                .swipeHorizontal(isSwipeHorizontal)
                .autoSpacing(true)
                .pageFling(true)
                .pageSnap(true)
                .nightMode(false)
                .onPageChange(onPageChangeListener)
                .onLoad(onLoadCompleteListener)
                .onError(onErrorListener)
                .password(pass)
                .load();
    }

    /**
     * The title is the last segment of filePath, so the path extra has to be present even when
     * loading from a Uri.
     */
    private void setInformation() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra(FILE_PATH);
        uri = intent.getData();
        binding.tvTitle.setText(new File(filePath).getName());
        // The version check guards setStatusBarColor, which exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#E53136"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @SuppressLint("Range")
    public String getFileName(@Nullable Uri uri) {
        String result = null;
        try {
            if (uri == null) return null;
            if (uri.getScheme().equals("content")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            if (result == null && uri != null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void addEvent() {
        binding.pdfView.setOnClickListener(v -> toggle());
        binding.btShare.setOnClickListener(v -> shareFile());
        binding.btPrint.setOnClickListener(v -> printPdf());
        binding.btMode.setOnClickListener(v -> setNightMode());
        binding.btJump.setOnClickListener(v -> jumpToPage());
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btSwipe.setOnClickListener(v -> executeSwipe());
    }

    /**
     * With no path, for instance after start(Context, Uri), the Intent's data Uri is shared
     * instead; the share event is logged only for the path case.
     */
    private void shareFile() {
        if (filePath == null || filePath.isEmpty()) {
            CommonUtils.getInstance().shareFile(this, "", getIntent().getData());
            return;
        }
        CommonUtils.getInstance().shareFile(this, new File(filePath));
        logEvent("click_reader_share");
    }

    private void jumpToPage() {
        JumpDialog.start(this, new OnActionCallback() {
            @Override
            public void callback(String action, Object data) {
                // The dialog returns a one-based page number and jumpTo takes an index, so
                // entering 5 jumps to index 4, 200 ms after the callback.
                new Handler(getMainLooper()).postDelayed(() -> {
                    int page = (int) data;
                    binding.pdfView.jumpTo(page - 1, true);
                },200);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onBackPressed() {
        // Moves the pending rate flag from App to MainActivity's static field before leaving, so
        // it is raised at most once per App flag.
        if (App.getInstance().isShowRate()) {
            MainActivity.isShowRate = true;
            App.getInstance().setShowRate(false);
        }
        super.onBackPressed();
    }

    /**
     * mVisible starts false, so the first tap on the page calls show.
     */
    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Re-applies the immersive, hidden-navigation flags 600 ms after every resume, in addition
        // to the call in initView.
        new Handler().postDelayed(() -> getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION), 600);
    }

    /**
     * Uses the context saved in attachBaseContext; a file path is turned into a file Uri so both
     * sources reach printPdfFile the same way.
     */
    private void printPdf() {
        try {
            if (uri != null) {
                printPdfFile(originalContext, uri);
            } else {
                printPdfFile(originalContext, Uri.fromFile(new File(filePath)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Saved before super so it is already set when any click handler runs.
        originalContext = newBase;
        super.attachBaseContext(newBase);
    }

    /**
     * Cancels any pending hide and schedules one 10 000 ms later, so repeated calls only push the
     * hide back.
     */
    private void delayedHide() {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, 10000);
    }

    private void show() {
        mVisible = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.llHeader.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
    }

    private void hide() {
        mVisible = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.llHeader.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
    }

    /**
     * The header and bottom bars get their selected state and the status bar its colour from the
     * new mode, so the chrome matches the page colours.
     */
    private void setNightMode() {
        nightMode = !nightMode;
        binding.pdfView.setNightMode(nightMode);
        binding.pdfView.invalidate();
        if (nightMode) {
            binding.tvMode.setText(getString(R.string.dark));
            binding.ivNightMode.setImageResource(R.drawable.ic_daymode);
            binding.llBottom.setSelected(true);
            binding.llHeader.setSelected(true);
            getWindow().setStatusBarColor(Color.parseColor("#323131"));
        } else {
            binding.tvMode.setText(getString(R.string.light));
            binding.ivNightMode.setImageResource(R.drawable.ic_night_mode);
            binding.llBottom.setSelected(false);
            binding.llHeader.setSelected(false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        }
    }

    private void checkPass() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }

}

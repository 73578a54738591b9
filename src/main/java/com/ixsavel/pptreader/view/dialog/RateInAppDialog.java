/*
 * A rating dialog that reports the user's choice through the RateCallback given to setCallback.
 * onCreate sets a transparent, untitled window and the layout, while show() finds the views and
 * wires the listeners, so the callback must be set before the user taps anything. A rating below
 * four stars turns the dialog into a feedback form whose icon and texts come from the emoji list.
 * Four or more stars calls onRate and dismisses at once. Zero stars returns to a state where only
 * the later button is shown.
 */
package com.ixsavel.pptreader.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.common.control.interfaces.RateCallback;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.Emoji;
import com.ymb.ratingbar_lib.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class RateInAppDialog extends Dialog {
    private RatingBar rating;
    private TextView btRate;
    private TextView btLater;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private EditText edtContent;
    private AppCompatImageView icon;
    /**
     * Indexed by the star count: entry 0 serves zero stars and entries 1 to 3 the low ratings in
     * the feedback form; entries 4 and 5 are not read, because those ratings dismiss instead.
     */
    private final List<Emoji> list = new ArrayList<>();
    private Context context;

    public RateInAppDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private RateCallback callback;

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate_inapp);

    }

    @Override
    public void show() {
        super.show();
        // Views are looked up after super.show() because the content view is set in onCreate,
        // which runs during the first show.
        initView();
    }

    private void initView() {
        setCancelable(false);
        initListEmoji();
        rating = findViewById(R.id.rating);
        edtContent = findViewById(R.id.edt_content);
        btRate = findViewById(R.id.bt_rate);
        btLater = findViewById(R.id.bt_later);
        tvTitle = findViewById(R.id.title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        icon = findViewById(R.id.icon);
        btRate.setOnClickListener(view -> {
            // A visible feedback field means a low rating is showing, so the typed text is
            // submitted; otherwise the tap counts as a plain rating.
            if (edtContent.getVisibility() == View.VISIBLE) {
                callback.onSubmit(edtContent.getText().toString());
                dismiss();
            } else {
                callback.onRate();
                dismiss();
            }
        });
        btLater.setOnClickListener(view -> {
            dismiss();
            callback.onMaybeLater();
        });
        // Rate stays disabled until a star value is picked.
        btRate.setEnabled(false);
        rating.setOnRatingChangedListener((ratingBar, stars) -> {
            btRate.setVisibility(View.VISIBLE);
            btRate.setEnabled(true);
            btLater.setVisibility(View.GONE);
            btRate.setSelected(true);
            tvTitle.setVisibility(View.VISIBLE);
            // The star value is truncated, so 3.5 stars gives index 3 and the feedback form, while
            // 4.0 gives 4 and goes straight to onRate.
            int index = (int) stars;
            Log.d("android_log", "initView: " + index);
            if (index < 4) {
                edtContent.setVisibility(View.VISIBLE);
                btRate.setText(context.getString(R.string.submit));
                if (index == 0) {
                    btRate.setVisibility(View.GONE);
                }
                Emoji em = list.get(index);
                Glide.with(getContext()).load(em.getIcon()).into(icon);
                tvTitle.setText(em.getTitle());
                tvSubTitle.setText(em.getSubTitle());
                // Zero stars undoes the changes above: Rate is hidden and disabled, Later comes
                // back, and the feedback field and title are hidden, leaving only entry 0's icon
                // and subtitle.
                if (index == 0) {
                    btRate.setEnabled(false);
                    btRate.setSelected(false);
                    btLater.setVisibility(View.VISIBLE);
                    edtContent.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            } else {
                callback.onRate();
                dismiss();
            }
        });
    }


    private void initListEmoji() {
        list.add(new Emoji(R.drawable.ic_0, "", context.getString(R.string.we_are_working_hard_for)));
        list.add(new Emoji(R.drawable.ic_1, context.getString(R.string.txt_very_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_2, context.getString(R.string.txt_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_3, context.getString(R.string.txt_nothing_special), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_4, context.getString(R.string.txt_good), context.getString(R.string.txt_tks_feedback)));
        list.add(new Emoji(R.drawable.ic_5, context.getString(R.string.txt_excellent), context.getString(R.string.txt_tks_feedback)));
    }
}

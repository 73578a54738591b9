// Stand-in for the wxiwei office engine (a renderer; outside library, not served here): the
// document scroll bar, a plain view.
package com.wxiwei.office.wp.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollBarView extends View {

    public ScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

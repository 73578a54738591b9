// Stand-in for com.common.control.interfaces.RateCallback (maker's library, not served here).
package com.common.control.interfaces;

public interface RateCallback {
    void starRate(float star);

    void onSubmit(String feedback);

    void onRate();

    void onMaybeLater();
}

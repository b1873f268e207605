// Stand-in for the Newton's cradle loading animation: a plain view that shows a solid shape while
// started and shows nothing once stopped or hidden. It draws no animation.
package com.victor.loading.newton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class NewtonCradleLoading extends View {

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setBackgroundColor(Color.rgb(33, 150, 243));
    }

    public void stop() {
        setBackground(null);
    }

    public void hide() {
        setBackground(null);
    }
}

// Stand-in for Android-SpinKit's SpinKitView (no registry serves the library): an indeterminate
// ProgressBar whose indeterminate drawable is the spinning Circle, painted in the theme's accent
// colour. ProgressBar starts and stops the Animatable drawable as the view shows and hides.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Circle;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Circle circle = new Circle();
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        circle.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        setIndeterminate(true);
        setIndeterminateDrawable(circle);
    }
}

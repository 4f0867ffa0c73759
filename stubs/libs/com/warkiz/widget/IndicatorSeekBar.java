// Stand-in for IndicatorSeekBar (not served by any registry): a bar that keeps and draws a progress between min and max, with an optional text indicator over its thumb.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Progress, max and min are Numbers so that callers can set them from a Float or an Int. This
 * stand-in takes no touch input: the app only shows progress with it.
 */
public class IndicatorSeekBar extends View {

    private static final String PROGRESS_TOKEN = "${PROGRESS}";

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int thumbColor;
    private float thumbSize;
    private int trackBackgroundColor = Color.LTGRAY;
    private float trackBackgroundSize;
    private int trackProgressColor;
    private float trackProgressSize;
    private boolean trackRoundedCorners;
    private String indicatorTextFormat = PROGRESS_TOKEN;
    private View indicatorContentView;
    private TextView indicatorTextView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs go no further than View, so a bar inflated from XML keeps the theme accent and
     * fixed sizes; the XML attributes the library reads have no effect in this stub.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        thumbColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;
        trackProgressColor = thumbColor;
        thumbSize = dp(12);
        trackBackgroundSize = dp(4);
        trackProgressSize = dp(4);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Number getProgress() {
        return progress;
    }

    public void setProgress(Number progress) {
        this.progress = Math.max(min, Math.min(max, progress.floatValue()));
        updateIndicatorText();
        invalidate();
    }

    public Number getMax() {
        return max;
    }

    public void setMax(Number max) {
        this.max = max.floatValue();
        setProgress(progress);
    }

    public Number getMin() {
        return min;
    }

    public void setMin(Number min) {
        this.min = min.floatValue();
        setProgress(progress);
    }

    public void thumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    /** The indicator shows this text with ${PROGRESS} replaced by the rounded progress. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        updateIndicatorText();
    }

    View getIndicatorContentView() {
        return indicatorContentView;
    }

    private void updateIndicatorText() {
        if (indicatorTextView != null) {
            indicatorTextView.setText(indicatorTextFormat.replace(PROGRESS_TOKEN, String.valueOf(Math.round(progress))));
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float edge() {
        return Math.max(thumbSize, Math.max(trackBackgroundSize, trackProgressSize)) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) dp(150) : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) Math.ceil(2 * edge()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Only the track, its progress part and a round thumb are drawn; this stub draws no tick marks
     * or tick texts, which the library can show.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float start = getPaddingLeft() + edge();
        float end = getWidth() - getPaddingRight() - edge();
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = start + (end - start) * fraction;

        paint.setStrokeCap(trackRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(trackBackgroundColor);
        paint.setStrokeWidth(trackBackgroundSize);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(trackProgressColor);
        paint.setStrokeWidth(trackProgressSize);
        canvas.drawLine(start, y, thumbX, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, thumbSize / 2, paint);

        // The indicator, laid out by IndicatorStayLayout above this bar, is centred over the thumb.
        if (indicatorContentView != null) {
            float shift = getLeft() + thumbX - indicatorContentView.getLeft() - indicatorContentView.getWidth() / 2f;
            if (shift != indicatorContentView.getTranslationX()) indicatorContentView.setTranslationX(shift);
        }
    }

    public static class Builder {
        private final Context context;
        private float max = 100f;
        private float min = 0f;
        private float progress = 0f;
        private Integer thumbColor;
        private int thumbSize = -1;
        private int indicatorContentViewLayoutId;
        private Integer indicatorColor;
        private Integer indicatorTextColor;
        private int indicatorTextSize = -1;
        private Integer trackBackgroundColor;
        private int trackBackgroundSize = -1;
        private boolean trackRoundedCorners;
        private Integer trackProgressColor;
        private int trackProgressSize = -1;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) { this.max = max; return this; }

        public Builder min(float min) { this.min = min; return this; }

        public Builder progress(float progress) { this.progress = progress; return this; }

        /** Accepted for the callers; the bar takes no touch input, so there is no seeking to smooth. */
        public Builder seekSmoothly(boolean seekSmoothly) { return this; }

        public Builder thumbColor(int color) { thumbColor = color; return this; }

        /** In dp. */
        public Builder thumbSize(int size) { thumbSize = size; return this; }

        /** Accepted for the callers; the only indicator drawn is the one of indicatorContentViewLayoutId. */
        public Builder showIndicatorType(int type) { return this; }

        /** A layout whose (first) TextView shows the progress text. */
        public Builder indicatorContentViewLayoutId(int layoutId) { indicatorContentViewLayoutId = layoutId; return this; }

        public Builder indicatorColor(int color) { indicatorColor = color; return this; }

        public Builder indicatorTextColor(int color) { indicatorTextColor = color; return this; }

        /** In sp. */
        public Builder indicatorTextSize(int size) { indicatorTextSize = size; return this; }

        public Builder trackBackgroundColor(int color) { trackBackgroundColor = color; return this; }

        /** In dp. */
        public Builder trackBackgroundSize(int size) { trackBackgroundSize = size; return this; }

        public Builder trackRoundedCorners(boolean rounded) { trackRoundedCorners = rounded; return this; }

        public Builder trackProgressColor(int color) { trackProgressColor = color; return this; }

        /** In dp. */
        public Builder trackProgressSize(int size) { trackProgressSize = size; return this; }

        /** Accepted for the callers; the bar is never seekable by the user. */
        public Builder userSeekable(boolean seekable) { return this; }

        /** Accepted for the callers; the bar takes no touch input. */
        public Builder onlyThumbDraggable(boolean onlyThumb) { return this; }

        public IndicatorSeekBar build() {
            IndicatorSeekBar bar = new IndicatorSeekBar(context);
            if (thumbColor != null) bar.thumbColor = thumbColor;
            if (thumbSize >= 0) bar.thumbSize = bar.dp(thumbSize);
            if (trackBackgroundColor != null) bar.trackBackgroundColor = trackBackgroundColor;
            if (trackBackgroundSize >= 0) bar.trackBackgroundSize = bar.dp(trackBackgroundSize);
            if (trackProgressColor != null) bar.trackProgressColor = trackProgressColor;
            if (trackProgressSize >= 0) bar.trackProgressSize = bar.dp(trackProgressSize);
            bar.trackRoundedCorners = trackRoundedCorners;
            if (indicatorContentViewLayoutId != 0) {
                View view = LayoutInflater.from(context).inflate(indicatorContentViewLayoutId, null, false);
                // The indicator view is shown only once IndicatorStayLayout.attachTo adds it to a
                // layout; this stub opens no popup of its own, unlike the library, which can show
                // its indicator in a popup over the thumb.
                bar.indicatorContentView = view;
                bar.indicatorTextView = firstTextView(view);
                if (indicatorColor != null) {
                    if (view.getBackground() != null) view.setBackgroundTintList(ColorStateList.valueOf(indicatorColor));
                    else view.setBackgroundColor(indicatorColor);
                }
                if (bar.indicatorTextView != null) {
                    if (indicatorTextColor != null) bar.indicatorTextView.setTextColor(indicatorTextColor);
                    if (indicatorTextSize >= 0) bar.indicatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, indicatorTextSize);
                }
            }
            bar.setMax(max);
            bar.setMin(min);
            bar.setProgress(progress);
            return bar;
        }

        private static TextView firstTextView(View view) {
            if (view instanceof TextView) return (TextView) view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    TextView found = firstTextView(group.getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}

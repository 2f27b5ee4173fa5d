/*
 * A compound view that inflates a layout holding a date label and a progress bar, then shows a
 * count against a total in both through showProgress.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class CatHorizontalProgress extends RelativeLayout
{
	private TextView dateText;
	private ProgressBar progressBar;

	private Context context;

	public CatHorizontalProgress(Context context)
	{
		this(context, null);
	}

	private void initViews()
	{
		// The layout is inflated with a null root and then attached with addView. Both views must
		// exist before showProgress runs.
		View contentView = LayoutInflater.from(context).inflate(R.layout.cat_horizontal_progress_layout,
				null);
		dateText = contentView.findViewById(R.id.tv_date);
		progressBar = contentView.findViewById(R.id.progress_now);
		addView(contentView);
	}


	public void showProgress(String date, int current, int total)
	{
		// The percentage is an integer and truncated: current 3 of total 8 gives 300/8 = 37. Total
		// must not be zero.
		int percentage = current*100/total;

		progressBar.setProgress(percentage);

		StringBuilder sb = new StringBuilder(date);
		// The label is the date, a full-width colon, then current/total, for example date：3/8.
		sb.append("：").append(current).append("/").append(total);
		dateText.setText(sb);
	}

	public CatHorizontalProgress(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		initViews();
	}
}

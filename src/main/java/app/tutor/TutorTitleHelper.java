/*
 * Inflates the tutorial title row and copies a TextItem's text into its single TextView.
 */
package app.tutor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tutoritem.TextItem;

import org.c2h4.afei.beauty.R;

public class TutorTitleHelper {
  public static TutorTitleHolder create(ViewGroup parent) {
    return new TutorTitleHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_tutor_title, parent, false));
  }

  public static void bind(TextItem item, TutorTitleHolder holder) {
    // Binding only sets the text, so rebinding a recycled holder simply replaces the previous
    // title.
    holder.titleText.setText(item.text);
  }

  public static class TutorTitleHolder extends RecyclerView.ViewHolder {

    TextView titleText;

    public TutorTitleHolder(@NonNull View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View view) {
      titleText = (TextView) view.findViewById(R.id.tv_tutor_title);
    }
  }
}

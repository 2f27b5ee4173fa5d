/*
 * Shows one question from a list: its text as a title and its answer options in a vertical
 * RecyclerView, built on TagParentView. bindQuestion reads only the first question, parses each
 * option string as JSON into an option model and hands the list to the adapter, then calls
 * measureContent. The adapter keeps each option's selected flag, and getSelectString reads that
 * flag back. queUid records which question was bound so callers can pair the answer with it.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.adapter.TagQuestionAdapter;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.utils.JsonUtils;

public class SkinTagQuestionnaireView extends TagParentView {
    private TextView titleView;
    private RecyclerView recyclerView;
    private TagQuestionAdapter adapter;
    private Context context;
    /**
     * Uid of the bound question; it stays 0 until bindQuestion gets a usable first entry.
     */
    private int queUid;

    public SkinTagQuestionnaireView(Context context) {
        super(context, null);
        this.context = context;
        initViews();
    }

    public SkinTagQuestionnaireView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the view is attached by addView below with default
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.tag_skin_question_layout, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TagQuestionAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        addView(view);
    }

    public void bindQuestion(List<SkinTagQuesstionModel.QuestionModel> questions) {
        // A null or empty list, or a null first entry, hides the whole view; any entries after
        // index 0 are never read.
        if (questions == null || questions.size() <= 0 || questions.get(0) == null) {
            setVisibility(GONE);
            return;
        }

        SkinTagQuesstionModel.QuestionModel model = questions.get(0);
        // An empty question text keeps whatever title the view already shows.
        if (!TextUtils.isEmpty(model.content)) {
            titleView.setText(model.content);
        }

        queUid = model.queUid;

        List<SkinTagQuesstionModel.QuestionContentModel> list = new ArrayList<>();
        // Each option is a JSON string parsed into an option model, in the same order;
        // model.options must not be null here.
        for (String content : model.options) {
            list.add(JsonUtils.parseObject(content, SkinTagQuesstionModel.QuestionContentModel.class));
        }

        adapter.setItems(list);

        measureContent(this);
    }

    public int getNowHeight() {
        return getMeasureHeightIng();
    }

    public int getQueUid() {
        return queUid;
    }

    /**
     * Returns the content of the first selected option in adapter order. It returns an empty
     * string when nothing is selected, so callers cannot tell that case from a selected option
     * with empty content.
     */
    public String getSelectString() {
        List<SkinTagQuesstionModel.QuestionContentModel> list = adapter.getItems();
        if (list != null && list.size() > 0) {
            for (SkinTagQuesstionModel.QuestionContentModel model : list) {
                if (model.selected) {
                    return model.content;
                }
            }
        }
        return "";
    }
}

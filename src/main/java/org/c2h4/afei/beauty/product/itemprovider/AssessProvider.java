/*
 * Renders a product review editor row inside a multi-type list: a five-star rating with animated
 * feedback, a text box with a 15-character minimum hint, yes/no repurchase toggles, and a
 * horizontal strip of up to four photos that can be reordered by dragging. Each user action is
 * passed to the AssessListener given at construction. onBind reloads any saved review from the
 * model's assess field into the views. All five stars share one click listener, which finds its
 * row through the view tag. showRating turns a zero-based star index into the score 2, 4, 6, 8 or
 * 10. Photo removals come back from PhotoItemProvider and are taken out of both the adapter list
 * and the model.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.IntPair;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.AppPreferences;

import download.RepurchaseBox;
import download.MediaBox;
import download.TextBox;
import adapter.BaseItemProvider;
import adapter.MultiTypeAdapter;
import rk.AddPicEvent;
import assess.AssessModel;

public class AssessProvider extends BaseItemProvider<AssessModel, AssessProvider.AssessViewHolder> {
    /**
     * Callbacks the host implements; the provider calls them as the user edits the review.
     */
    public interface AssessListener {
        void onAssessTextChanged(TextBox text);
        void onRatingInteraction();
        void onOptionSelected(RepurchaseBox selected);
        void onStarSelected(Integer stars);
        void onOpenAssess(AddPicEvent event);
        void onPhotoRemoved(MediaBox media);
    }

    /**
     * May be null; every call made on it is checked for null first.
     */
    AssessListener listener;

    public AssessProvider(AssessListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(AssessViewHolder holder, AssessModel data) {
        holder.addPhotoButton.setOnClickListener(view -> this.onStartAssess(view));
        holder.yesButton.setOnClickListener(view -> this.onYesClicked(holder, view));
        holder.noButton.setOnClickListener(view -> this.onNoClicked(holder, view));
        // A fresh photo adapter and layout manager are created on every bind, replacing any left
        // on this holder by an earlier bind.
        holder.photoAdapter = new MultiTypeAdapter<>(getAdapter().getActivity());
        holder.photoLayoutManager = new LinearLayoutManager(getAdapter().getActivity());
        holder.photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.photoContainer.setAdapter(holder.photoAdapter);
        holder.photoContainer.setLayoutManager(holder.photoLayoutManager);
        // The removal callback captures this holder and this model, so a deleted photo is dropped
        // from the list shown in this row and from the saved review.
        holder.photoAdapter.register(LocalMedia.class, new PhotoItemProvider(photo -> this.onPhotoRemoved(holder, data, photo)));
        // Each star carries its holder as a tag so the shared starClickListener can tell which row
        // was tapped.
        for (ImageView starView : holder.stars) {
            starView.setTag(holder);
            starView.setOnClickListener(starClickListener);
        }

        holder.catImage.setImageResource(R.drawable.assess_place_holder);

        holder.assessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 15 characters the hint counts down: 9 typed characters shows "还需 6 个字哦";
                // from 15 on the hint is hidden.
                if (s.length() < 15) {
                    holder.numTipText.setVisibility(View.VISIBLE);
                    holder.numTipText.setText("还需 " + (15 - s.length()) + " 个字哦");
                } else {
                    holder.numTipText.setVisibility(View.GONE);
                }

                if(listener != null){
                    listener.onAssessTextChanged(new TextBox(s.toString()));
                }
            }
        });

        // Photos, text, repurchase choice and rating are restored only when the model has a saved
        // review; otherwise the row keeps what its views already show.
        if (data.assess != null) {
            holder.photoAdapter.clear();
            holder.photoAdapter.addItems(data.assess.photos);
            // Four photos is the cap: at 4 or more, the add button's parent container is hidden so
            // no more can be added.
            if(data.assess.photos.size() >= 4){
                ((View) holder.addPhotoButton.getParent()).setVisibility(View.GONE);
            } else {
                ((View) holder.addPhotoButton.getParent()).setVisibility(View.VISIBLE);
            }
            holder.photoAdapter.notifyDataSetChanged();
            if(!TextUtils.isEmpty(data.assess.content)){
                // The watcher stored under R.id.tv_watcher by an earlier bind writes into that
                // bind's model, so it is removed before setText to keep this text and later edits
                // out of the old model.
                TextWatcher old = (TextWatcher)holder.assessEdit.getTag(R.id.tv_watcher);
                holder.assessEdit.removeTextChangedListener(old);
                holder.assessEdit.setText(data.assess.content);
                // Puts the cursor after the restored text.
                holder.assessEdit.setSelection(data.assess.content.length());
                // Keeps data.assess.content in step with later edits; it is saved in the view tag
                // so the next bind can remove it.
                TextWatcher contentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        data.assess.content = s.toString();
                    }
                };
                holder.assessEdit.addTextChangedListener(contentWatcher);
                holder.assessEdit.setTag(R.id.tv_watcher, contentWatcher);
            }

            // Stored repurchase 0 selects "no" and 1 selects "yes"; any other value leaves both
            // buttons in their current state.
            if(data.assess.repurchase == 0){
                holder.noButton.setSelected(true);
            } else if(data.assess.repurchase == 1){
                holder.yesButton.setSelected(true);
            }

            // The stored score is twice the star count, so it maps back to a zero-based index:
            // score 8 gives 8 / 2 - 1 = 3, the fourth star. Score 0 gives -1, which matches no
            // case: all stars are cleared and 0 is reported.
            showRating( data.assess.score / 2 - 1, holder);

            // Reports the restored repurchase value as it is, even when it is neither 0 nor 1.
            if(listener != null){
                listener.onOptionSelected(new RepurchaseBox(data.assess.repurchase));
            }

            // The drag hint appears only with at least two photos and while the preference still
            // allows it; hideDragGuide turns the preference off.
            if(holder.photoAdapter.getItems().size()>=2 && AppPreferences.isDragActionEnabled()){
                holder.dragGuide.setVisibility(View.VISIBLE);
            }

           ItemTouchHelper.Callback itemTouchCallBack = new ItemTouchHelper.Callback() {

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder t) {
                    // Layout positions of the dragged tile and of the tile it is over.
                    int fromPosition = viewHolder.getLayoutPosition();
                    int toPosition = t.getLayoutPosition();

                    // Both positions must fall inside the item list; otherwise the move is refused
                    // and nothing changes.
                    if (fromPosition < holder.photoAdapter.getItems().size() &&
                            toPosition < holder.photoAdapter.getItems().size()) {
                        // The list is swapped in place before the move is posted on EventBus and
                        // animated, so subscribers and the adapter see the same order.
                        Collections.swap(holder.photoAdapter.getItems(), fromPosition, toPosition);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new IntPair(fromPosition, toPosition));
                        holder.photoAdapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }
                    return false;
                }

                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // After the drop a full refresh rebinds every tile so each delete button
                    // captures the media now at its position.
                    holder.photoAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                }

                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Tiles move only left or right; swiping is off, so onSwiped is never reached.
                    int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            };

            // The touch helper is attached once per holder; attaching on every bind would stack
            // several helpers on the same RecyclerView. firstBind is cleared only in this branch.
            if(holder.firstBind) {
                ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchCallBack);
                touchHelper.attachToRecyclerView(holder.photoContainer);
            }
            holder.firstBind = false;
        }
    }

    /**
     * Shared by all five stars. The host hears about the tap first, then the star's view id picks
     * the zero-based index; a view with another id still reports the tap but changes nothing.
     */
    private View.OnClickListener starClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener != null){
                listener.onRatingInteraction();
            }

            AssessViewHolder holder = (AssessViewHolder)v.getTag();

            switch (v.getId()) {
                case R.id.iv_star1:
                    showRating( 0, holder);
                    break;
                case R.id.iv_star2:
                    showRating( 1, holder);
                    break;
                case R.id.iv_star3:
                    showRating( 2, holder);
                    break;
                case R.id.iv_star4:
                    showRating( 3, holder);
                    break;
                case R.id.iv_star5:
                    showRating( 4, holder);
                    break;
            }
        }
    };

    private void showRating(int star, AssessViewHolder holder) {
        // Every star is cleared first; animateStars then selects stars 0 up to the chosen index.
        for (ImageView s : holder.stars) {
            s.setSelected(false);
        }

        // The first rating expands the question row from 0 to 60dp; later calls find it visible
        // and skip the animation.
        if (holder.questionContainer.getVisibility() == View.GONE) {
            holder.questionContainer.setVisibility(View.VISIBLE);
            ValueAnimator va = animateHeight(holder.questionContainer, 0, CommonUtils.dpToPxInt(60));
            va.start();
        }

        if(listener != null){
            // Index 0 reports 2 and index 4 reports 10.
            listener.onStarSelected(2 * (star+1));
        }

        // Each case sets the advice text, the repurchase question and the cat image for that
        // rating; the two lowest ratings share one question and the upper three share another.
        switch (star) {
            case 0:
                holder.adviceText.setText("踩到一颗巨雷！");
                holder.questionText.setText("猜你不会回购了哦？");
                holder.catImage.setImageResource(R.drawable.assess_one_star);
                animateStars(star, holder.stars);

                break;
            case 1:
                holder.adviceText.setText("哎，不太喜欢");
                holder.questionText.setText("猜你不会回购了哦？");
                holder.catImage.setImageResource(R.drawable.assess_two_star);
                animateStars(star, holder.stars);

                break;
            case 2:
                holder.adviceText.setText("一般般，无功无过");
                holder.questionText.setText("你会回购吗？");
                holder.catImage.setImageResource(R.drawable.assess_three_star);
                animateStars(star, holder.stars);

                break;
            case 3:
                holder.adviceText.setText("唉哟，还不错哦~");
                holder.questionText.setText("你会回购吗？");
                holder.catImage.setImageResource(R.drawable.assess_four_star);
                animateStars(star, holder.stars);

                break;
            case 4:
                holder.adviceText.setText("太喜欢了，超赞！");
                holder.questionText.setText("你会回购吗？");
                holder.catImage.setImageResource(R.drawable.assess_five_star);
                animateStars(star, holder.stars);

                break;
        }
    }

    /**
     * Selects stars from the chosen index down to 0 and gives each one its own spring with tension
     * 80 and friction 3, so each star grows from 0.7 to 1.0 scale with a bounce. The index must be
     * 0 to 4, the size of the star list.
     */
    private void animateStars(int star, List<ImageView> stars){

        for(int i=star; i>=0; --i){
            stars.get(i).setSelected(true);

            com.facebook.rebound.Spring s = com.facebook.rebound.SpringSystem.create().createSpring();
            s.setSpringConfig(com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction(80.0, 3.0));
            // A copy of i that the listener can capture, so each spring scales its own star.
            int pos = i;
            s.addListener(new com.facebook.rebound.SimpleSpringListener() {
                @Override
                public void onSpringUpdate(com.facebook.rebound.Spring spring) {
                    float val = (float)spring.getCurrentValue();
                    stars.get(pos).setScaleX(val);
                    stars.get(pos).setScaleY(val);
                }
            });

            // Setting the current value and then the end value starts the spring moving.
            s.setCurrentValue(0.7);
            s.setEndValue(1.0);
        }
    }


    /**
     * Returns an animator that has not been started; the caller must start it. Each frame writes
     * the animated integer into the view's layout height.
     */
    private ValueAnimator animateHeight(View v, int start, int end){
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (int)valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                lp.height = val;
                v.setLayoutParams(lp);
            }
        });
        return valueAnimator;
    }

    private void onStartAssess(View v){
        if(listener != null){
            listener.onOpenAssess(new AddPicEvent());
        }
    }

    /**
     * Tapping yes always clears no. Tapping an already selected yes deselects it and reports -1;
     * otherwise it reports 1. So the host gets 1, 0 or -1 for no choice.
     */
    private void onYesClicked(AssessViewHolder holder, View v){
        holder.noButton.setSelected(false);
        if(holder.yesButton.isSelected()){
            holder.yesButton.setSelected(false);
            if(listener != null){
                listener.onOptionSelected(new RepurchaseBox(-1));
            }
        } else {
            holder.yesButton.setSelected(true);
            if(listener != null){
                listener.onOptionSelected(new RepurchaseBox(1));
            }
        }
    }

    /**
     * Works like onYesClicked with 0 for no; deselecting also posts RepurchaseBox(-1) on EventBus
     * as well as telling the listener.
     */
    private void onNoClicked(AssessViewHolder holder, View v){
        holder.yesButton.setSelected(false);
        if(holder.noButton.isSelected()){
            holder.noButton.setSelected(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RepurchaseBox(-1));
            if(listener != null){
                listener.onOptionSelected(new RepurchaseBox(-1));
            }
        } else {
            holder.noButton.setSelected(true);
            if(listener != null){
                listener.onOptionSelected(new RepurchaseBox(0));
            }
        }
    }

    /**
     * The listener is told first, then the media is removed from the adapter list and from the
     * model's photos. The add button comes back once fewer than 4 photos remain.
     */
    private void onPhotoRemoved(AssessViewHolder holder, AssessModel model, MediaBox box){
        if(listener != null){
            listener.onPhotoRemoved(box);
        }

        holder.photoAdapter.getItems().remove(box.media);
        model.assess.photos.remove(box.media);
        holder.photoAdapter.notifyDataSetChanged();
        if(holder.photoAdapter.getItems().size() < 4){
            ((View) holder.addPhotoButton.getParent()).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected AssessViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AssessViewHolder(inflater.inflate(R.layout.layout_assess_item, parent, false));
    }

    /**
     * Views of one review row plus its photo adapter; firstBind keeps the drag helper from being
     * attached more than once.
     */
    public static class AssessViewHolder extends RecyclerView.ViewHolder {
        ImageView catImage;
        TextView adviceText;
        List<ImageView> stars;
        TextView numTipText;
        EditText assessEdit;
        TextView questionText;
        RecyclerView photoContainer;
        RelativeLayout questionContainer;
        TextView yesButton, noButton;
        ImageView addPhotoButton;
        ImageView dragGuide;
        MultiTypeAdapter photoAdapter;
        LinearLayoutManager photoLayoutManager;
        public boolean firstBind = true;

        public AssessViewHolder(@NonNull View itemView) {
            super(itemView);
            bindDragGuide(itemView);
            bindViews(itemView);

            ViewGroup.LayoutParams params = addPhotoButton.getLayoutParams();
            // A square a quarter of the screen width less 55dp, the same formula as the photo
            // tiles so they line up: at 1080px wide and 3x density, (1080 - 165) / 4 = 228px.
            params.width = params.height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(55)) / 4;

            // Lets the text box scroll its own content inside the scrolling list.
            assessEdit.setOnTouchListener((view, motionEvent) -> this.onEditTouch(view, motionEvent));
        }

        private void bindDragGuide(View v){
            // Relies only on findViewById, so it can run before bindViews fills the fields.
            v.findViewById(R.id.iv_drag_guide).setOnClickListener(this::onDragGuideClicked);
        }

        private void onDragGuideClicked(View v){
            hideDragGuide();
        }

        /**
         * Hides the hint and stores the choice, so later binds of any row no longer show it.
         */
        void hideDragGuide(){
            dragGuide.setVisibility(View.GONE);
            AppPreferences.setDragActionDisabled();
        }

        //容器上下滑动时切换滑动其内容
        private boolean onEditTouch(View v, MotionEvent event){
            // While the text can scroll, the parent is asked not to intercept touches until the
            // finger lifts; returning false leaves the event to the EditText.
            if(canScroll(assessEdit)){
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        }

        /**
         * 判断 EditText 是否可以滑动
         *
         * @param editText EditText
         */
        private boolean canScroll(EditText editText) {
            int scrollY = editText.getScrollY();
            // Height of the laid-out text minus the inner height of the box. Layout 500 in a 300
            // box with 20 padding gives 500 - 280 = 220; scrollY 0 is below 219, so true. Text
            // shorter than the box gives a negative range and false at scrollY 0.
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            if (scrollRange == 0) {
                return false;
            }
            return (scrollY > 0) || (scrollY < scrollRange - 1);
        }

        private void bindViews(View v){
            catImage = v.findViewById(R.id.iv_cat);
            adviceText = v.findViewById(R.id.tv_advice);
            // Star order matters: the list index is the zero-based rating used by showRating and
            // animateStars.
            stars = new ArrayList<>();
            stars.add(v.findViewById(R.id.iv_star1));
            stars.add(v.findViewById(R.id.iv_star2));
            stars.add(v.findViewById(R.id.iv_star3));
            stars.add(v.findViewById(R.id.iv_star4));
            stars.add(v.findViewById(R.id.iv_star5));
            numTipText = v.findViewById(R.id.tv_num_tip);
            assessEdit = v.findViewById(R.id.et_assess);
            questionText = v.findViewById(R.id.tv_question);
            photoContainer = v.findViewById(R.id.rv_container);
            questionContainer = v.findViewById(R.id.rl_question_container);
            yesButton = v.findViewById(R.id.tv_yes);
            noButton = v.findViewById(R.id.tv_no);
            addPhotoButton = v.findViewById(R.id.iv_add);
            dragGuide = v.findViewById(R.id.iv_drag_guide);
        }
    }
}

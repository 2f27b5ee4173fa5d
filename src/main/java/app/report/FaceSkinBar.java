/*
 * Binds an oil-level report card in a RecyclerView: a face picture, type and advice text, and
 * cheek, T-zone and chin bars that fill as their percent labels slide along a track as wide as the
 * screen minus 110dp. createHolder inflates the card, and the holder finds its views and sizes the
 * icon once. bindOilReport fills the texts and drives two kinds of animation. Three icon scale-ups
 * are built and scheduled only on a holder's first bind, and each one starts an animated drawable
 * when it ends. The three bar animators stay on the holder and restart on every bind.
 */
package app.report;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.OilResultModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;

public class FaceSkinBar {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the item view itself; the parent
     * is passed only so the layout's own params are applied.
     */
    public static SkinBarHolder createHolder(ViewGroup parent) {
        return new SkinBarHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_face_skin_bar, parent, false));
    }

    /**
     * Animators are built lazily on the first bind and kept in fields, so binding this holder
     * again does not rebuild them. The bar animators are retargeted and restarted on each bind.
     */
    public static class SkinBarHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once in bindViews and reused on every bind of this holder.
         */
        ImageView faceImage;
        TextView typeText;
        TextView descText;
        TextView preText;
        ImageView iconImage;
        TextView cheekPopText;
        TextView tPopText;
        TextView chinPopText;
        RoundCornerProgressBar tProgress;
        RoundCornerProgressBar chinProgress;
        RoundCornerProgressBar cheekProgress;
        TextView titleText;
        ImageView whatImage;

        LinearLayout parentLayout;
        ImageView lineImage;
        ImageView faceIconImage;
        ImageView tAreaImage;
        ImageView tViewImage;
        ImageView bottomImage;
        ImageView bottomBg;
        /**
         * Bar label animators, created on the first bind and given a new target on each later one.
         */
        private ObjectAnimator cheekAnimator;
        private ObjectAnimator tAnimator;
        private ObjectAnimator chinAnimator;
        /**
         * Icon scale-up sets; once one is non-null, its delayed reveal has already been scheduled
         * for this holder.
         */
        private AnimatorSet faceIconAnimator;
        private AnimatorSet cheekIconAnimator;
        private AnimatorSet bottomAnimator;

        /**
         * Views must be bound before adjustLayoutMargins, which reads iconImage's layout params.
         */
        public SkinBarHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            adjustLayoutMargins();
        }

        private void bindViews(View view) {
            faceImage = view.findViewById(R.id.iv_face);
            typeText = view.findViewById(R.id.tv_type);
            descText = view.findViewById(R.id.tv_desc);
            preText = view.findViewById(R.id.tv_pre);
            iconImage = view.findViewById(R.id.iv_03);
            cheekPopText = view.findViewById(R.id.tv_cheek_pop);
            tPopText = view.findViewById(R.id.tv_t_pop);
            chinPopText = view.findViewById(R.id.tv_chin_pop);
            tProgress = view.findViewById(R.id.pb_t);
            chinProgress = view.findViewById(R.id.pb_chin);
            cheekProgress = view.findViewById(R.id.pb_cheek);
            titleText = view.findViewById(R.id.tv_title);
            whatImage = view.findViewById(R.id.ig_what);
            parentLayout = view.findViewById(R.id.ll_parent);
            lineImage = view.findViewById(R.id.line_face);
            faceIconImage = view.findViewById(R.id.ic_face);
            tAreaImage = view.findViewById(R.id.iv_tarea);
            tViewImage = view.findViewById(R.id.iv_t_view);
            bottomImage = view.findViewById(R.id.iv_bottom);
            bottomBg = view.findViewById(R.id.iv_bottom_bg);
        }

        private void adjustLayoutMargins() {
            // Despite its name, this holds the bar track width: on a 1080px screen at 3x density,
            // 110dp is 330px, so the track is 750px, the same value the update methods divide by.
            int screenWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f);
            ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) iconImage.getLayoutParams();
            // Integer math multiplies before it divides: with the 750px track, the left margin is
            // 201 - 12 = 189px and the right margin is 129 - 33 = 96px.
            iconParams.leftMargin = CommonUtils.dpToPxInt(67.0f) - screenWidth * 4 / 250;
            iconParams.rightMargin = CommonUtils.dpToPxInt(43.0f) - screenWidth * 11 / 250;
            // The height is 53/265, one fifth, of the screen width minus 95dp: 1080 - 285 = 795px
            // gives 159px. The width is left as the layout set it.
            iconImage.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(95.0f)) * 53 / 265;
            // Needed because the params were changed in place rather than passed through
            // setLayoutParams.
            iconImage.requestLayout();
        }
    }

    /**
     * Makes the icon visible just as its scale set starts from 0, so it grows in from nothing.
     */
    private static void revealFaceScale(SkinBarHolder holder) {
        holder.faceIconImage.setVisibility(View.VISIBLE);
        holder.faceIconAnimator.start();
    }

    private static void revealCheekScale(SkinBarHolder holder) {
        holder.tAreaImage.setVisibility(View.VISIBLE);
        holder.cheekIconAnimator.start();
    }

    private static void revealBottomScale(SkinBarHolder holder) {
        holder.bottomBg.setVisibility(View.VISIBLE);
        holder.bottomAnimator.start();
    }

    /**
     * Turns the label's current translationX back into a percent of the track: 300px on a 750px
     * track gives 40. The int cast truncates, so 39.9 shows as 39%. The bar and label move in step
     * on every frame.
     */
    private static void updateCheekProgress(SkinBarHolder holder, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        float progress = (value * 100) / (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f));
        holder.cheekPopText.setText((int) progress + "%");
        holder.cheekProgress.setProgress(progress);
        holder.cheekPopText.setFocusable(false);
    }

    /**
     * Same conversion for the T-zone label and bar; the track width is recomputed on every frame.
     */
    private static void updateTProgress(SkinBarHolder holder, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        float progress = (value * 100) / (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f));
        holder.tPopText.setText((int) progress + "%");
        holder.tProgress.setProgress(progress);
        holder.tPopText.setFocusable(false);
    }

    /**
     * Same conversion for the chin; unlike the other two, it leaves the label's focusable state
     * alone.
     */
    private static void updateChinProgress(SkinBarHolder holder, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        float progress = (value * 100) / (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f));
        holder.chinPopText.setText((int) progress + "%");
        holder.chinProgress.setProgress(progress);
    }

    /**
     * A missing model or bean hides the whole card and returns before any animator is created or
     * touched.
     */
    public static void bindOilReport(OilResultModel model, SkinBarHolder holder) {
        if (model == null || model.getBean() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Set explicitly because a recycled holder may have been hidden by an earlier bind that
        // had no data.
        holder.itemView.setVisibility(View.VISIBLE);

        // An own report with a signed-in user gets 50dp of top padding; every other case gets
        // 40dp.
        if (model.isOwn() && new LoginInterceptor().isLoggedIn()) {
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(50.0f), 0, 0);
        } else {
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(40.0f), 0, 0);
        }

        holder.titleText.setText("出油情况");

        // Built only once, so the 500ms reveal is scheduled only on the first bind and later binds
        // do not replay the face icon.
        if (holder.faceIconAnimator == null) {
            holder.faceIconAnimator = new AnimatorSet();
            // X and Y share the values 0, 1.2, 0.8 and 1 over 300ms, so the icon overshoots, dips
            // and then settles at full size.
            ObjectAnimator faceScaleY = ObjectAnimator.ofFloat(holder.faceIconImage, "scaleY", 0, 1.2f, 0.8f, 1f);
            ObjectAnimator faceScaleX = ObjectAnimator.ofFloat(holder.faceIconImage, "scaleX", 0, 1.2f, 0.8f, 1f);
            holder.faceIconAnimator.playTogether(faceScaleY, faceScaleX);
            holder.faceIconAnimator.setDuration(300);
            // The face set runs from 500ms to 800ms, the T-area set from 1500ms and the bottom set
            // from 2600ms, so each reveal ends before the next begins.
            ThreadPoolUtils.runOnMainDelayed(() -> revealFaceScale(holder), 500);
            holder.faceIconAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The line appears only if its drawable is Animatable; any other drawable
                    // leaves the line's visibility as the layout set it.
                    Drawable drawable = holder.lineImage.getDrawable();
                    if (drawable instanceof Animatable) {
                        holder.lineImage.setVisibility(View.VISIBLE);
                        ((Animatable) drawable).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }

        // Despite the field name, this set scales tAreaImage, and when it ends it starts
        // tViewImage's drawable.
        if (holder.cheekIconAnimator == null) {
            holder.cheekIconAnimator = new AnimatorSet();
            ObjectAnimator cheekScaleY = ObjectAnimator.ofFloat(holder.tAreaImage, "scaleY", 0, 1.2f, 0.8f, 1f);
            ObjectAnimator cheekScaleX = ObjectAnimator.ofFloat(holder.tAreaImage, "scaleX", 0, 1.2f, 0.8f, 1f);
            holder.cheekIconAnimator.playTogether(cheekScaleY, cheekScaleX);
            holder.cheekIconAnimator.setDuration(300);
            ThreadPoolUtils.runOnMainDelayed(() -> revealCheekScale(holder), 1500);
            holder.cheekIconAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Drawable drawable = holder.tViewImage.getDrawable();
                    if (drawable instanceof Animatable) {
                        holder.tViewImage.setVisibility(View.VISIBLE);
                        ((Animatable) drawable).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }

        // Scales the bottom background; it is revealed at 2600ms, the last of the three.
        if (holder.bottomAnimator == null) {
            holder.bottomAnimator = new AnimatorSet();
            ObjectAnimator bottomScaleY = ObjectAnimator.ofFloat(holder.bottomBg, "scaleY", 0, 1.2f, 0.8f, 1f);
            ObjectAnimator bottomScaleX = ObjectAnimator.ofFloat(holder.bottomBg, "scaleX", 0, 1.2f, 0.8f, 1f);
            holder.bottomAnimator.playTogether(bottomScaleY, bottomScaleX);
            holder.bottomAnimator.setDuration(300);
            ThreadPoolUtils.runOnMainDelayed(() -> revealBottomScale(holder), 2600);
            holder.bottomAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Here the drawable starts before the view is made visible; a drawable that is
                    // not Animatable leaves bottomImage's visibility unchanged.
                    Drawable drawable = holder.bottomImage.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                        holder.bottomImage.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }

        // With one value, ObjectAnimator animates from the view's current translationX to
        // cheekRatio * track. A ratio of 0.4 on a 750px track ends at 300px, so the label reads
        // 40%. The ratio is read again on every bind.
        if (holder.cheekAnimator == null) {
            holder.cheekAnimator = ObjectAnimator.ofFloat(holder.cheekPopText, "translationX",
                    (float) model.getBean().cheekShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.cheekAnimator.setDuration(1500);
            holder.cheekAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            holder.cheekAnimator.addUpdateListener(animator -> updateCheekProgress(holder, animator));
            holder.cheekAnimator.start();
        } else {
            // Keeps the single-target form, and the update listener added when the animator was
            // created is reused, so rebinding adds no extra listeners.
            holder.cheekAnimator.setFloatValues(
                    (float) model.getBean().cheekShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.cheekAnimator.start();
        }

        // The T-zone label uses the same scheme with tzoneShine: a ratio of 0.25 on the 750px
        // track ends at 187.5px, which updateTProgress shows as 25%.
        if (holder.tAnimator == null) {
            holder.tAnimator = ObjectAnimator.ofFloat(holder.tPopText, "translationX",
                    (float) model.getBean().tzoneShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.tAnimator.setDuration(1500);
            holder.tAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            holder.tAnimator.addUpdateListener(animator -> updateTProgress(holder, animator));
            holder.tAnimator.start();
        } else {
            holder.tAnimator.setFloatValues(
                    (float) model.getBean().tzoneShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.tAnimator.start();
        }

        // The chin uses chinShine the same way; a ratio of 1 sends the label the full track width,
        // and it reads 100%.
        if (holder.chinAnimator == null) {
            holder.chinAnimator = ObjectAnimator.ofFloat(holder.chinPopText, "translationX",
                    (float) model.getBean().chinShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.chinAnimator.setDuration(1500);
            holder.chinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            holder.chinAnimator.addUpdateListener(animator -> updateChinProgress(holder, animator));
            holder.chinAnimator.start();
        } else {
            holder.chinAnimator.setFloatValues(
                    (float) model.getBean().chinShine * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(110.0f)));
            holder.chinAnimator.start();
        }

        // These texts are independent of the animators, whose listeners touch only the pop labels
        // and bars, so setting them after the starts changes nothing.
        holder.typeText.setText(model.getBean().outline);
        holder.descText.setText(model.getBean().advice);
        holder.preText.setText("当前出油状态为");

        // Gender 1 picks the male face background; any other value, including unknown codes, picks
        // the other one.
        if (model.getGender() == 1) {
            holder.faceImage.setImageResource(R.drawable.report_result_oil_man_bg);
        } else {
            holder.faceImage.setImageResource(R.drawable.report_result_oil_girl_bg);
        }
    }
}

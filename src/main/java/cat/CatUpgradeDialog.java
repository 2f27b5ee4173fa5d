/*
 * Dialog that announces a cat's level-up, filling name, level and description from a
 * LevelUpgradeHint. It offers a button to the cat level page and a close button. Views are looked
 * up in create, so showUpgrade runs create before writing any text.
 */
package cat;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * 猫咪升级弹窗
 */
public class CatUpgradeDialog extends Dialog {
    /**
     * These stay null until create runs.
     */
    private TextView nickNameView;
    private TextView upgradeNumView;
    private TextView descView;

    public CatUpgradeDialog(Context context) {
        this(context, R.style.upgrade_dialog);
    }

    public CatUpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_cat_upgrade);
    }

    public void showUpgrade(UnderstandDegreeModel.LevelUpgradeHint upgradeHint) {
        // Must precede the setText calls, or the view fields are still null; upgradeHint must be
        // non-null too.
        create();
        nickNameView.setText(upgradeHint.catName);
        // Reads "reached level N!"; level 3 gives 升到 3 级啦！.
        upgradeNumView.setText("升到 " + upgradeHint.level + " 级啦！");
        descView.setText(upgradeHint.content);
        show();
    }

    @Override
    public void create() {
        super.create();
        nickNameView = findViewById(R.id.tv_nick_name);
        upgradeNumView = findViewById(R.id.tv_upgrade_num);
        descView = findViewById(R.id.tv_desc);
        // Fixes the card at 285 by 380 dp, converted to pixels for the device density.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CommonUtils.dpToPxInt(285.0F), CommonUtils.dpToPxInt(380.0F));
        findViewById(R.id.cat_upgrade_container).setLayoutParams(lp);
        findViewById(R.id.btn_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cat level route, then dismisses this dialog.
                ARouter.getInstance().build("/integral/mine/cat/level")
                        .navigation();
                dismiss();
            }
        });
        // The close button in the layout must use the cancel_action id from R.
        findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

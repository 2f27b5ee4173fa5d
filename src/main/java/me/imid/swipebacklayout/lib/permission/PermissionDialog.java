package me.imid.swipebacklayout.lib.permission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.permission.PermissionAdapter;
import org.c2h4.afei.beauty.R;

public class PermissionDialog extends Dialog {

    private TextView knowButton;
    private GridView gridView;

    private me.imid.swipebacklayout.lib.permission.PermissionDialog.Callback callback;
    private PermissionAdapter adapter;

    public PermissionDialog(Context context,
                            me.imid.swipebacklayout.lib.permission.PermissionDialog.Callback callback,
                            PermissionAdapter adapter) {
        super(context);
        // Both fields must be set before initViews runs, because initViews hands adapter to the
        // grid and the click listener reads callback; swapping the order would attach a null
        // adapter.
        this.callback = callback;
        this.adapter = adapter;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_permissin);
        knowButton = findViewById(R.id.tv_i_know);
        gridView =(WrapHeightGridView) findViewById(R.id.grid_view);

        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes the button do nothing; clicking never dismisses the dialog
                // by itself.
                if(callback!= null){
                    callback.callback();
                }
            }
        });

        gridView.setAdapter(adapter);
    }

    /**
     * Single no-argument hook that the owner of the dialog implements to react to the acknowledge
     * button.
     */
    public interface Callback{
        void callback();
    }
}

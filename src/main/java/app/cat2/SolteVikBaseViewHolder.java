/*
 * Gives list rows a way to fetch skin-track data. Each holder owns its own SkinTrackApi, and
 * loadRecord forwards that API's result or failure to the caller's callback, dropping it when the
 * callback is null.
 */
package app.cat2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api3.SkinTrackApi;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;

public class SolteVikBaseViewHolder extends RecyclerView.ViewHolder {

    private SkinTrackApi recordRepository;

    public SolteVikBaseViewHolder(View itemView) {
        super(itemView);
        recordRepository = new SkinTrackApi();
    }

    /**
     * Always passes true as the first request argument, and success hands over the model
     * unchanged.
     */
    public void loadRecord(final SolteVikLoadCallback callback) {
        recordRepository.getSkinTrack(true, new SkinTrackApi.SkinTrackCallback() {
            @Override
            public void onResult(NewSolteVikModel solteVikModel) {
                if (callback != null) {
                    callback.onSuccess(solteVikModel);
                }
            }

            @Override
            public void fail() {
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    public interface SolteVikLoadCallback {
        void onSuccess(NewSolteVikModel solteVikModel);
        void fail();
    }
}

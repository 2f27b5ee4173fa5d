/*
 * Adds no state of its own: the constructor forwards all eight chart arguments unchanged, in the
 * same order, to StatisticsItem.
 */
package productitem;

import java.util.List;
import rk.StatisticsItem;

/**
 * Skin charts row of the rating detail page.
 */
public class StatisticsModel extends StatisticsItem {

    public StatisticsModel(List<Float> skinValues, List<Float> acneValues, List<Float> skinPositions, List<Float> acnePositions, float skinAverage, float acneAverage, String skinDesc, String acneDesc) {
        super(skinValues, acneValues, skinPositions, acnePositions, skinAverage, acneAverage, skinDesc, acneDesc);
    }
}

/*
 * Keeps one process-wide set of integer uids, filled in bulk from a TagBean list or one at a time
 * and queried by membership. Callers reach it through getInstance, which always returns the same
 * instance.
 */
package org.c2h4.afei.beauty.homemodule;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.TagBean;

public class UidCache {
    private static final Set<Integer> uids = new HashSet<>();

    public static UidCache getInstance() {
        return Holder.instance;
    }

    /**
     * The set is cleared first, so a null or empty list leaves it empty. Duplicate uids in the
     * list collapse to one entry.
     */
    public void replaceUids(List<TagBean> beans) {
        uids.clear();
        if (beans != null) {
            if(beans.size()>0)
            {
                for(TagBean bean:beans)
                {
                    uids.add(bean.uid);
                }
            }
        }
    }

    public void addUid(int uid) {
        uids.add(uid);
    }

    public void clearUids(){
        uids.clear();
    }

    public boolean containsUid(int uid){
        return uids.contains(uid);
    }

    /**
     * The int is boxed to an Integer, so this removes that value rather than an index.
     */
    public void removeUid(int uid){
        uids.remove(uid);
    }

    private UidCache() {
    }

    private static class Holder {
        private static final UidCache instance = new UidCache();
    }
}

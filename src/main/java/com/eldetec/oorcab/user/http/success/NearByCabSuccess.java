/*
 * Holds one NearbyCab and a cabExists flag, each set independently through setters. The flag is a
 * primitive boolean, so it reads false until set.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.NearbyCab;

public class NearByCabSuccess {
    private NearbyCab nearByCabs;
    public NearbyCab getNearByCabs() {
        return nearByCabs;
    }

    public void setNearByCabs(NearbyCab nearByCabs) {
        this.nearByCabs = nearByCabs;
    }

    private boolean cabExists;

    public boolean isCabExists() {
        return cabExists;
    }

    public void setCabExists(boolean cabExists) {
        this.cabExists = cabExists;
    }
}

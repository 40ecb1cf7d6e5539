// Stand-in for the data preloading library (not served by any registry): a task to run in the
// background.
package com.jeremyliao.dataloader.interfaces;

public interface LoadTask<T> {
    T loadData();
}

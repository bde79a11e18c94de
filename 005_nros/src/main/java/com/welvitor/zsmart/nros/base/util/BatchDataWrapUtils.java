/*
 * Splits a list into consecutive batches of at most batchSize items. Each batch is a subList view
 * of the input.
 */
package com.welvitor.zsmart.nros.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 批量数据分组工具类
 */
public final class BatchDataWrapUtils {

    public static <T> List<List<T>> wrap(List<T> list, int batchSize) {
        List<List<T>> lists = new ArrayList<List<T>>();
        if (list.size() > batchSize) {
            // This is the number of full batches. For size 10 and batch size 3, length is 3,
            // giving [0,3), [3,6) and [6,9); then i=3 adds [9,10).
            int length = list.size() / batchSize;

            for (int i = 0; i <= length; ++i) {
                int size = i * batchSize;
                // An exact multiple, such as 9 with batch size 3, stops here without adding an
                // empty tail batch.
                if (size == list.size()) {
                    return lists;
                }

                if (i == length) {
                    lists.add(list.subList(size, list.size()));
                    return lists;
                }

                lists.add(list.subList(size, (i + 1) * batchSize));
            }
        } else {
            // A list no longer than batchSize, including an empty one, is returned as a single
            // batch.
            lists.add(list);
        }

        return lists;
    }
}

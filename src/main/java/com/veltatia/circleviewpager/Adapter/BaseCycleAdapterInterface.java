package com.veltatia.circleviewpager.Adapter;

import java.util.List;

/**
 * Item is the entity type; setItems supplies the list that getRealCount counts.
 */
public interface BaseCycleAdapterInterface<Item> {

    /**
     * 返回适配器真实的实体数量
     * @return 实体数量
     */
    int getRealCount();

    /**
     * 加载实体list集合
     * @param items 实体集合
     */
    void setItems(List<Item> items);

    /**
     * 根据传入的position 返回对应的实体对象
     * @param position 位置
     * @return 实体对象
     */
    Item getItemObject(int position);
}

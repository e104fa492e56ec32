package com.valdafen.sanyi.common.db;

import android.content.Context;

import java.util.List;

/**
 * 本地数据库的静态入口，由 JEREHDBDao 完成存取（表、列与主键的约定见 JEREHDBDao）。
 * 返回的列表都可以修改。
 */
public class JEREHDBService {

    /**
     * 有主键且该主键的行已存在时更新，否则插入。
     */
    public static synchronized void saveOrUpdate(Context context, Object object) {
        JEREHDBDao dao = new JEREHDBDao(context);
        if (dao.exists(object)) {
            dao.update(object);
        } else {
            dao.insert(object);
        }
    }

    /**
     * 执行完整的 SELECT 语句（如 "SELECT * FROM data_file_model where ..."），每行转成 c 的对象。
     */
    public static synchronized List<?> list(Context context, Class<?> c, String sql) {
        return new JEREHDBDao(context).query(c, sql, null);
    }

    /**
     * c 对应表中的全部行。
     */
    public static synchronized List<?> list(Context context, Class<?> c) {
        return new JEREHDBDao(context).findAllData(c, null);
    }

    /**
     * 一页数据：where 不含 WHERE 关键字、orderBy 不含 ORDER BY，都可以为 null；page 从 1 开始。
     */
    public static synchronized List<?> listByPage(Context context, Class<?> c, String where, String orderBy, int pageSize, int page) {
        return new JEREHDBDao(context).listByPage(c, where, orderBy, pageSize, page);
    }

    /**
     * 执行完整的 SELECT 语句，返回第一行；没有行时返回 null。
     */
    public static synchronized Object singleLoadBySQL(Context context, Class<?> c, String sql) {
        List<?> list = new JEREHDBDao(context).query(c, sql, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 清空 c 对应的表。
     */
    public static synchronized void deleteAll(Context context, Class<?> c) {
        new JEREHDBDao(context).truncate(c);
    }
}

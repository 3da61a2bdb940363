/*
 * Wraps an ORMLite Dao for AppointmentOrderBean rows, offering add, delete, update and lookups by
 * mobile or for all rows. The constructor gets the shared DBHelper and its Dao once. Every method
 * then calls that Dao, prints any SQLException and returns normally, so callers never see a
 * database error.
 */
package com.selmenix.hzhcharge.data.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.data.db.DBHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AppointmentDao {

    private DBHelper dbHelper;
    private Dao<AppointmentOrderBean, Integer> dao;

    public AppointmentDao(Context context) {
        try {
            // If getDao throws, the exception is only printed and dao stays null for the later
            // calls.
            dbHelper = DBHelper.getHelper(context);
            dao = dbHelper.getDao(AppointmentOrderBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加
     */
    public void add(AppointmentOrderBean appointmentOrder) {
        try {
            dao.create(appointmentOrder);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void delete(AppointmentOrderBean appointmentOrder) {
        try {
            // ORMLite deletes by the object's id field, so the bean must carry the id of a stored
            // row.
            dao.delete(appointmentOrder);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据手机号查询预约订单
     */
    public List<AppointmentOrderBean> queryByMobile(String mobile) {
        List<AppointmentOrderBean> list = new ArrayList<>();
        try {
            // Equality match on the mobile column; if the query fails, the empty list created
            // above is returned.
            list = dao.queryForEq("mobile", mobile);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 查询所有预约订单
     */
    public List<AppointmentOrderBean> queryForAll() {
        // Same fallback as queryByMobile: on failure the caller gets an empty list, never null.
        List<AppointmentOrderBean> list = new ArrayList<>();
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 更新
     */
    public void update(AppointmentOrderBean appointmentOrder) {
        try {
            // Matches the row by id as delete does, and the row's other columns take the bean's
            // values.
            dao.update(appointmentOrder);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Deletes an order by its code. The header is found by example, its items are removed through
 * their header link, and then the header itself. An unknown code does nothing.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.droid.utils.TraceLog;

public class DeletePoData implements IDbCallback<String,Void> {
    @Override
    public Void doInDb(final DbSession session, final String orderCode) throws Exception {
        TraceLog.writeLines("[DeletePoData] Deleting Po - " + orderCode);
        final MbNvOrderHeader orderModel = new MbNvOrderHeader();
        orderModel.setCode(orderCode);
        final MbNvOrderHeader bean = orderModel.findSingle(session);
        if(bean==null) return null;
        {
             {
                 // Items are removed before the header they point to.
                 final MbNvOrderItem itemModel = new MbNvOrderItem();
                 itemModel.setOrderHeader(bean);
                 itemModel.removeMatches(session);
             }
             bean.remove(session);
        }
        return null;
    }
}

/*
 * Collects purchase orders that are in submitted status and not yet synced, and converts each into
 * a PoSyncIO with its line items. doInDb looks up the PO_SUBMITTED status by code and queries
 * matching headers by id. For each header it copies the header fields, resolves the technician and
 * office location through the session, then queries the header's items. Each item is mapped to a
 * product code and quantity.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.appdroid.om.nvi.MbNvPoStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PoItem;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PoSyncIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.droid.common.db.CommonDbHelper;

import java.util.ArrayList;
import java.util.List;

public class GetPurchaseOrder implements IDbCallback<CommonDbHelper.FindRequest, List<PoSyncIO>>{

    public GetPurchaseOrder() {
    }

    @Override
    public List<PoSyncIO> doInDb(DbSession dbSession, CommonDbHelper.FindRequest arg) throws Exception {
        MbNvPoStatus status = dbSession.getByCode(MbNvPoStatus.class,"PO_SUBMITTED");
        MbNvOrderHeader orderQuery = new MbNvOrderHeader();
        // Fields set on the query object act as match criteria, so only headers that are unsynced
        // and in the looked-up status are returned.
        orderQuery.setSynced(false);
        orderQuery.setStatus(status);
        List<MbNvOrderHeader> headers = orderQuery.findMatches(dbSession, "id");

        List<PoSyncIO>orderOuts = new ArrayList<PoSyncIO>();
        for (MbNvOrderHeader header : headers) {
            PoSyncIO orderOut = new PoSyncIO();
            orderOut.setCode(header.getCode(""));
            orderOut.setOrderDate(header.getOrderDate());
            // The technician is fetched through the session and reduced to its code and name.
            orderOut.setTechnician(getReportPerson(header.getTechnician(dbSession)));
            // Only the office location's code is sent, not the location record.
            orderOut.setOfficeLoc(header.getOfficeLoc(dbSession).getCode(""));
            orderOut.setDescription(header.getDescription());
            orderOut.setShipToOfficeLoc(header.getShipToOfficeLoc());
            orderOut.setShipToOtherLoc(header.getShipToOtherLoc());
            orderOut.setShippingAddress(header.getShippingAddress());

            MbNvOrderItem itemQuery = new MbNvOrderItem();
            itemQuery.setOrderHeader(header);
            // Items are matched by their header, and no sort order is given.
            List<MbNvOrderItem> items = itemQuery.findMatches(dbSession);
            ArrayList<PoItem> poItems = new ArrayList<PoItem>();
            for (MbNvOrderItem item : items) {
                PoItem poItem = new PoItem();
                // The item holds a product reference that is retrieved through the session so that
                // its code can be read.
                poItem.setProductCode(item.getProduct().retrieve(dbSession).getCode(""));
                poItem.setQty(item.getQuantity(0d));
                poItems.add(poItem);
            }
            orderOut.setItems(poItems);
            orderOuts.add(orderOut);
        }
        return orderOuts;
    }

    /**
     * Copies only the employee's code and name into the transfer object, and reads neither through
     * the session.
     */
    private ReportPersonIO getReportPerson(MbNvEmployee technician){
        ReportPersonIO rpio = new ReportPersonIO();
        rpio.setCode(technician.getCode());
        rpio.setName(technician.getName());
        return rpio;
    }
}

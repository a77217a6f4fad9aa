/*
 * Fetches the remote file of each stored document that is not already available locally and
 * records the new local location on the document row. Depending on configuration, the file is
 * saved either through the media store or into a document folder. The FindRequest argument is not
 * read, so every document is scanned. A failed download or save for one document is logged and the
 * loop moves on, and the callback returns true once the loop ends.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.utils.HttpUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;
import java.util.List;

public class DownloadDocuments implements IDbCallback<CommonDbHelper.FindRequest,Boolean> {
    /**
     * Activity passed as the context to the media store calls.
     */
    final NvMainActivity ctxt;

    DownloadDocuments(NvMainActivity ctxt){
        this.ctxt = ctxt;
    }

    @Override
    public Boolean doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
        MbNvDocument document = new MbNvDocument();
        NvConfig nvConfig = NvRegistry.getConfig();
        List<MbNvDocument> list = document.findMatches(session, "id");
        for (MbNvDocument doc : list) {
            if ( StringUtils.isNotEmpty(doc.getLocalFileUrl()) ) {
                // Skip documents already present in the media store or on disk
                boolean isExist = nvConfig.useMediaStoreAPI() && MediaStoreUtil.isFileExist(ctxt, doc.getFileCode())
                        || new File(doc.getLocalFileUrl()).exists();
                if ( isExist )
                    continue;
            }
            String remoteFileUrl = doc.getRemoteFileUrl();
            // For example, a relative path that does not start with http is appended to
            // NvConstants.SERVER, while an http or https URL is kept as it is.
            if ( StringUtils.isNotEmpty(remoteFileUrl) && !remoteFileUrl.startsWith("http")){
                remoteFileUrl = NvConstants.SERVER + remoteFileUrl;
            }
            try {
                if ( nvConfig.useMediaStoreAPI() ) {
                    byte[] bytes = HttpUtils.wget(remoteFileUrl);
                    // The stored local URL is the media store save result, followed by a separator
                    // and the file code.
                    doc.setLocalFileUrl(MediaStoreUtil.saveFile(ctxt, bytes, doc.getFileCode(), "NVI Documents") + File.separator + doc.getFileCode());
                } else {
                    File folder = nvConfig.getDocFolder("NVI Documents");
                    File file = new File(folder, doc.getFileCode());
                    HttpUtils.wget(remoteFileUrl, file);
                    doc.setLocalFileUrl(file.getAbsolutePath());
                }

                // A parent that is not valid is cleared before the save.
                if ( !doc.getParent().isValid() )
                    doc.setParent(null);
                doc.save(session);
            } catch (Exception e) {
                TraceLog.writeLines("[DownloadDocuments] Unable to download document " +doc.getRemoteFileUrl());
            }
        }
        return true;
    }
}

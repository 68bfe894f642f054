/*
 * Persists TransportState entities in the "transportstate" table, converting rows through the
 * shared TransportStateMapper.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportStateMapper;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class TransportStateDao extends AbstractDao<TransportState, Long> {

    public TransportStateDao() {
        super("transportstate");
    }

    @Override
    protected AbstractMapper<TransportState> getMapper() {
        // Rows are converted by the shared-package mapper, not by the TransportStateDtoMapper of
        // this package.
        return new TransportStateMapper();
    }

}

/*
 * Binds TrafficInfo entities to the "traffic_info" table via the AbstractDao base, returning a new
 * TrafficInfoMapper whenever the base asks for one; it defines no queries of its own.
 */
package cz.sytanor.android.tramon.shared.data.persistence.dao;

import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfoMapper;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class TrafficInfoDao extends AbstractDao<TrafficInfo, Long> {

    public TrafficInfoDao () {
        super("traffic_info");
    }

    @Override
    protected AbstractMapper<TrafficInfo> getMapper() {
        return new TrafficInfoMapper();
    }
}

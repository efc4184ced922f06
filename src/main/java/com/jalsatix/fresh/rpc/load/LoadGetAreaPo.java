/*
 * Holds a list of ReGetAreaListPo entries and a String success value; it does not extend ResultPo,
 * so it lacks costTime, msg and statusCode.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;

import java.util.List;

public class LoadGetAreaPo {

    private List<ReGetAreaListPo> Areas;
    private String Success;

    public List<ReGetAreaListPo> getAreas() {
        return Areas;
    }

    public String getSuccess() {
        return Success;
    }

    /**
     * The parameter name differs from the field only by case, so a plain assignment reaches the
     * field without this.
     */
    public void setAreas(List<ReGetAreaListPo> areas) {
        Areas = areas;
    }

    public void setSuccess(String success) {
        Success = success;
    }
}

/*
 * Builds a PipeSizeModel that lists every pipe diameter type with its matching specs, and finds
 * where a given spec sits in those lists. doInDb first refreshes the spec it was constructed with
 * from the session. It then queries diameter types ordered by "diameter" and, for each one, the
 * specs of that type ordered by thickness and then id. Both selected indices stay -1 when there is
 * no existing spec or it is not found.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeType;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel.SinglePipe;

import java.util.ArrayList;
import java.util.List;

public class GetPipeModel implements IDbCallback<String,PipeSizeModel> {
	private MbNvRgPipeSpec existing;
	
	public GetPipeModel(MbNvRgPipeSpec existing){
		this.existing = existing;
	}
	
	@Override
	public PipeSizeModel doInDb(DbSession dbSession, String title) throws Exception {
		// An invalid spec is dropped here and treated as no selection, so it is never retrieved.
		if(existing != null && !existing.isValid()){
			existing = null;
		}
		if(existing != null)
			existing = existing.retrieve(dbSession);
		
		List<SinglePipe> pipes = new ArrayList<SinglePipe>();
		List<MbNvRgPipeType> diameters = new MbNvRgPipeType().findMatches(dbSession,"diameter");
		Long id = -1l;
		MbNvRgPipeType pipeType = existing != null ? existing.getPipeType() : null;
		id = pipeType != null ? pipeType.getId() : Long.valueOf(-1l);
		int indexDia = -1;
		int selectedDiaIdx = -1;
		int selectedSpecIdx = -1;
		for(MbNvRgPipeType dia : diameters){
			indexDia++;
			// This can only be true when existing is non-null, so the -1 fallback id never selects
			// a diameter.
			boolean selected = (existing != null && id.equals(dia.getId()));
			if(selected)
				selectedDiaIdx = indexDia;

			MbNvRgPipeSpec matchPipeSpec = new MbNvRgPipeSpec();
			matchPipeSpec.setPipeType(dia);
			List<MbNvRgPipeSpec> pipeSpecs = matchPipeSpec.findMatches(dbSession, "thickness,id");
			int indexSpec = -1;
			for(MbNvRgPipeSpec spec : pipeSpecs){
				indexSpec++;
				// This is only checked inside the selected diameter, so selectedSpecIdx indexes
				// that diameter's spec list; for example, the second spec of the third diameter
				// gives indices 2 and 1.
				if(selected && spec.getId().equals(existing.getId()))
					selectedSpecIdx = indexSpec;
				// Both related types are read through the session for each spec, and the returned
				// values are not kept here.
				spec.getPipeType(dbSession);
				spec.getPipeSchType(dbSession);
			}
			pipes.add(new SinglePipe(dia, pipeSpecs));
		}
		return new PipeSizeModel(pipes, selectedDiaIdx, selectedSpecIdx, title);
	}
}

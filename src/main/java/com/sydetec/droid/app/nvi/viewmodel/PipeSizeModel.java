/*
 * Immutable snapshot handed to the pipe size picker: a list of pipe types, each with its specs,
 * plus the selected positions and the opening title. The lists are stored as given, and their
 * getters return the same objects.
 */
package com.sydetec.droid.app.nvi.viewmodel;

import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeType;

import java.util.List;

/**
 * Pipe diameters with their specs for the pipe size picker. The selected indexes are -1 when
 * nothing is selected; the title is the thickness text the picker opens with.
 */
public class PipeSizeModel {
	/**
	 * One entry per diameter; selectedDiaIdx indexes into this list when it is not -1.
	 */
	private final List<SinglePipe> pipes;
	private final int selectedDiaIdx;
	/**
	 * Follows the same -1 rule as the diameter index.
	 */
	private final int selectedSpecIdx;
	private final String title;

	public PipeSizeModel(List<SinglePipe> pipes, int selectedDiaIdx, int selectedSpecIdx, String title) {
		this.pipes = pipes;
		this.selectedDiaIdx = selectedDiaIdx;
		this.selectedSpecIdx = selectedSpecIdx;
		this.title = title;
	}

	public List<SinglePipe> getPipes() {
		return pipes;
	}

	public int getSelectedDiaIdx() {
		return selectedDiaIdx;
	}

	public int getSelectedSpecIdx() {
		return selectedSpecIdx;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * One diameter entry, pairing the pipe type with its list of specs, both held as given.
	 */
	public static class SinglePipe {
		private final MbNvRgPipeType pipeType;
		private final List<MbNvRgPipeSpec> pipeSpecs;

		public SinglePipe(MbNvRgPipeType pipeType, List<MbNvRgPipeSpec> pipeSpecs) {
			this.pipeType = pipeType;
			this.pipeSpecs = pipeSpecs;
		}

		public MbNvRgPipeType getPipeType() {
			return pipeType;
		}

		public List<MbNvRgPipeSpec> getPipeSpecs() {
			return pipeSpecs;
		}
	}
}

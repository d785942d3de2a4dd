/*
 * Parses a "Format:" line into the column indices of the start, end, style and text fields and the
 * field count.
 */
package cn.gx.city;

import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Ascii;
import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class EventFormat {
	public final int fieldCount;
	public final int startIndex;
	public final int endIndex;
	public final int styleIndex;
	public final int textIndex;

	private EventFormat(final int startIndex, final int endIndex, final int styleIndex, final int textIndex, final int formatOffset) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.styleIndex = styleIndex;
		this.textIndex = textIndex;
		this.fieldCount = formatOffset;
	}

	@Nullable
	public static EventFormat parse(final String line) {
		// A missing prefix throws IllegalArgumentException; substring(7) drops exactly those seven
		// characters.
		Assertions.checkArgument(line.startsWith("Format:"));
		final String[] nameSequence = TextUtils.split(line.substring(7), ",");
		int startIndex = -1;
		int endIndex = -1;
		int styleIndex = -1;
		int textIndex = -1;
		for (int i = 0; i < nameSequence.length; ++i) {
			// Trimmed, lower-cased matching, so " Start" counts; unknown names are skipped and a
			// repeated name keeps its last index.
			switch (Ascii.toLowerCase(nameSequence[i].trim())) {
				case "start": {
					startIndex = i;
					break;
				}
				case "end": {
					endIndex = i;
					break;
				}
				case "style": {
					styleIndex = i;
					break;
				}
				case "text": {
					textIndex = i;
					break;
				}
			}
		}
		// Style may stay -1; e.g. "Format: Layer, Start, End, Text" gives start 1, end 2, text 3,
		// fieldCount 4.
		if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
			return null;
		}
		return new EventFormat(startIndex, endIndex, styleIndex, textIndex, nameSequence.length);
	}
}

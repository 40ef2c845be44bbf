// Stand-in for the insult-detector library fr_leomelki_InsultDetector (no registry serves it):
// the kinds of offence its checker reports, only those the mod names.
package fr_leomelki_InsultDetector;

public enum InsultType {
	PROVOCATION, INSULTE
}

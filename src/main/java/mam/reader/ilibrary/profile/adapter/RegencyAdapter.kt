package mam.reader.ilibrary.profile.adapter

import com.zalvivio.ilibrarycore.model.RegencyModel

/** Regency choices of the join-to-school form, shown by name. */
class RegencyAdapter(items: List<RegencyModel.Data>) : NamedListAdapter<RegencyModel.Data>(items)

package mam.reader.ilibrary.profile.adapter

import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel

/** School choices of the join-to-school form, shown by school name. */
class SchoolAdapter(items: List<SchoolByRecencyModel.Data>) : NamedListAdapter<SchoolByRecencyModel.Data>(items)
